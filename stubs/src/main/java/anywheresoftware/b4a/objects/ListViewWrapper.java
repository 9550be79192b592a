package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/**
 * Stand-in for the B4A runtime's ListViewWrapper: single-line and two-line items, each row built
 * from its layout's template labels, background and item height.
 */
@SuppressWarnings("deprecation")
public class ListViewWrapper extends ViewWrapper<ListView> {
	private ItemLayout single, twoLines;
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private BaseAdapter adapter;

	public static class ItemLayout {
		public LabelWrapper Label, SecondLabel;
		public Drawable Background;
		private int itemHeight;

		ItemLayout(Context context, int itemHeight) {
			this.itemHeight = itemHeight;
			Label = label(context, 0, itemHeight);
			SecondLabel = label(context, itemHeight / 2, itemHeight / 2);
		}

		private static LabelWrapper label(Context context, int top, int height) {
			LabelWrapper label = new LabelWrapper();
			label.setObject(new TextView(context));
			label.getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, top));
			return label;
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	/** Also wires "eventName_itemclick(position, value)" when the module has it. */
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		single = new ItemLayout(ba.context, Common.DipToCurrent(50));
		twoLines = new ItemLayout(ba.context, Common.DipToCurrent(60));
		adapter = new BaseAdapter() {
			public int getCount() {
				return items.size();
			}

			public Object getItem(int position) {
				return items.get(position)[3];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				return row(items.get(position));
			}
		};
		getObject().setAdapter(adapter);
		// Only ItemClick is wired here; unlike the B4A ListView, ItemLongClick is never raised.
		if (ba.subExists(eventName + "_itemclick"))
			getObject().setOnItemClickListener((parent, view, position, id) ->
					ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position)[3]));
	}

	private View row(Object[] item) {
		ItemLayout layout = (ItemLayout) item[0];
		BALayout row = new BALayout(ba.context);
		row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layout.itemHeight));
		if (layout.Background != null)
			row.setBackground(layout.Background.getConstantState().newDrawable());
		row.addView(copy(layout.Label, item[1]));
		if (item[2] != null)
			row.addView(copy(layout.SecondLabel, item[2]));
		return row;
	}

	private static TextView copy(LabelWrapper template, Object text) {
		TextView t = template.getObject(), v = new TextView(t.getContext());
		AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) t.getLayoutParams();
		v.setLayoutParams(new AbsoluteLayout.LayoutParams(p.width, p.height, p.x, p.y));
		v.setText(String.valueOf(text));
		v.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
		v.setTextColor(t.getTextColors());
		v.setTypeface(t.getTypeface());
		v.setGravity(t.getGravity());
		return v;
	}

	public ItemLayout getSingleLineLayout() {
		return single;
	}

	public ItemLayout getTwoLinesLayout() {
		return twoLines;
	}

	private void add(ItemLayout layout, String first, String second, Object value) {
		items.add(new Object[] {layout, first, second, value});
		adapter.notifyDataSetChanged();
	}

	public void AddSingleLine2(String text, Object value) {
		add(single, text, null, value);
	}

	public void AddTwoLines2(String first, String second, Object value) {
		add(twoLines, first, second, value);
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}
}
