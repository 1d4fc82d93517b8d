/*
 * Shows a titled single-choice list in a dialog sized to 80% of the display width. The constructor
 * inflates the dialog layout and wires the ListView item click; callers then attach a
 * DialogListAdapter with setAdapter and add optional listeners. A click first calls the caller's
 * listener, then records the position through setSelection, which refreshes the adapter, and then
 * dismisses the dialog. A long click only calls its listener and leaves the dialog open.
 * Subclasses can change layouts by overriding the two resource-id methods.
 */
package com.evdatia.rinex.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.chart.android.R;

import java.util.Arrays;
import java.util.List;

public class SingleSelectImageDialog extends Dialog {

    private double DIALOG_WIDTH_RATIO = 0.8;
    private TextView tvTitle;
    protected ListView listViewContent;

    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;
    /**
     * Written only by the constructor and setSelection; showSelected is stored for subclasses and
     * adapters, as this class reads neither.
     */
    protected int selectedItem;
    protected boolean showSelected;

    public SingleSelectImageDialog(final Context context, final int selectedItem, final boolean showSelected, final int theme) {
        super(context, theme);
        this.selectedItem = selectedItem;
        this.showSelected = showSelected;
        initialize(context);
    }

    public SingleSelectImageDialog(final Context context, final int selectedItem) {
        this(context, selectedItem, true, R.style.custom_spinner_theme);
    }

    /**
     * Called from the constructor, so a getDialogLayoutResId override runs before subclass fields
     * are initialized; the layout must contain tvSpinnerTitle and lvSpinnerList, because the calls
     * below use both views.
     */
    protected void initialize(final Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View viewDialog = mInflater.inflate(getDialogLayoutResId(), null);
        setContentView(viewDialog);
        setCanceledOnTouchOutside(true);
        tvTitle = (TextView) findViewById(R.id.tvSpinnerTitle);
        listViewContent = (ListView) findViewById(R.id.lvSpinnerList);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        listViewContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                SingleSelectImageDialog.this.onItemClick(parent, view, position, id);
            }
        });

        Display display = windowManager.getDefaultDisplay();
        // Copying the current attributes keeps everything except the width; e.g. a 1080-pixel-wide
        // display gives an 864-pixel-wide dialog.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = (int) (display.getWidth() * DIALOG_WIDTH_RATIO);
        getWindow().setAttributes(lp);
    }

    /**
     * The listener runs before setSelection, so it still sees the previous selectedItem; the
     * dialog closes after every click.
     */
    private void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(parent, view, position, id);
        }
        setSelection(position);
        dismiss();
    }

    private void onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(parent, view, position, id);
        }
        /** do not dismiss the dialog on long click **/
    }

    public void setAdapter(final String title, final DialogListAdapter dialogListAdapter) {
        listViewContent.setAdapter(dialogListAdapter);
        tvTitle.setText(title);
    }

    public DialogListAdapter getAdapter() {
        return (DialogListAdapter) listViewContent.getAdapter();
    }

    /**
     * The ListView long-click hook is installed only here; returning true consumes the event, so
     * no item click follows and the dialog stays open.
     */
    public void setOnItemLongClickListener(final AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
        listViewContent.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                SingleSelectImageDialog.this.onItemLongClick(parent, view, position, id);
                return true;
            }
        });
    }

    public void setOnItemClickListener(final AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Ignored when no adapter is set or the index is out of range; e.g. with three items, 0 to 2
     * are accepted and -1 or 3 are not.
     */
    public void setSelection(final int selectedItem) {
        DialogListAdapter adapter = (DialogListAdapter) listViewContent.getAdapter();
        if (adapter != null && adapter.isIndexValid(selectedItem)) {
            this.selectedItem = selectedItem;
            ((DialogListAdapter) listViewContent.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * An inner class, so each adapter is created through a dialog instance and can read
     * selectedItem; subclasses still supply getView. The array constructor uses Arrays.asList,
     * which gives a fixed-size list backed by that array.
     */
    public abstract class DialogListAdapter<T> extends BaseAdapter {
        protected List<T> listItem;
        protected LayoutInflater mInflater;

        public DialogListAdapter(final Context context, final T[] listItem) {
            this.listItem = Arrays.asList(listItem);
            this.mInflater = LayoutInflater.from(context);
        }

        public DialogListAdapter(final Context context, final List<T> listItem) {
            this.listItem = listItem;
            this.mInflater = LayoutInflater.from(context);
        }

        public boolean isIndexValid(int index) {
            return (index >= 0 && index < listItem.size());
        }

        public List<T> getListItem() {
            return listItem;
        }

        @Override
        public int getCount() {
            return listItem.size();
        }

        @Override
        public T getItem(final int position) {
            return listItem.get(position);
        }

        @Override
        public long getItemId(final int position) {
            // Ids are plain positions, so an item's id changes if the list is reordered.
            return position;
        }
    }

    /**
     * Row layout id for adapter subclasses; this class itself never inflates it.
     */
    protected int getListItemLayoutResId() {
        return R.layout.spinner_item;
    }

    protected int getDialogLayoutResId() {
        return R.layout.spinner_dialog;
    }
}
