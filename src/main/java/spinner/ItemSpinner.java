package spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner that is filled straight from a list of items (seasons, genres); each item shows its
 * toString() and getItemAtPosition returns the item itself.
 */
public class ItemSpinner extends AppCompatSpinner {

    public ItemSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the items shown by the spinner. */
    public void setItem(List<?> items) {
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new ArrayList<Object>(items));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }
}
