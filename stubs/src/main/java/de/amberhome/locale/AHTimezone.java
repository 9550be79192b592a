package de.amberhome.locale;

/** Stand-in for the AHLocale add-on's AHTimezone; the app only constructs it. */
public class AHTimezone {
}
