package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradaza.R;

/**
 * View binding of res/layout/item_history.xml (a row of the watch-history list), written by hand in the
 * shape data binding generates: one public field per view the code uses, found by id.
 */
public class ItemHistoryBinding {

    private final LinearLayout rootView;

    public final LinearLayout rootLayout;

    public final TextView title;

    private ItemHistoryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.title = rootView.findViewById(R.id.title);
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemHistoryBinding((LinearLayout) inflater.inflate(R.layout.item_history, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
