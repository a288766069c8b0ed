package base;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.whitenoise.relax.night.sleep.meow.R;

import app.ui.bottomsheet.ThemedActivity;
import util.ViewInflater;

/**
 * A themed screen: its title layout above its content layout, whose list_container the screen
 * fills in initContent().
 */
public abstract class BaseListActivity extends ThemedActivity {
    private RecyclerView listContainer;

    public abstract int getTitleLayout();

    public abstract int getContentLayout();

    public abstract void initContent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewInflater.inflate(root, getTitleLayout(), true);
        ViewInflater.inflate(root, getContentLayout(), true);
        setContentView(root);
        // Both layouts are attached before this lookup. If the content layout has no
        // list_container, the field stays null.
        listContainer = findViewById(R.id.list_container);
        // Runs last, so getListContainer() is already set when subclasses fill it.
        initContent();
    }

    public final RecyclerView getListContainer() {
        return listContainer;
    }
}
