// Stand-in for the material BottomNavigationView (outside code that can't be had here): a
// horizontal row with one text per item of the menu named by the layout's app:menu attribute; a
// tap on an item calls the listener with that item.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // aapt rewrites the res-auto namespace, so the attribute is found by its name.
        int menuRes = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                addItemView(menu.getItem(i));
            }
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** One equally wide text per item, showing the item's title. */
    private void addItemView(final MenuItem item) {
        TextView text = new TextView(getContext());
        // Only the title is shown here; the icons and selected state that the material view draws
        // are left out.
        text.setText(item.getTitle());
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 24, 0, 24);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The returned boolean is ignored here; in the material view it decides
                    // whether the tapped item becomes selected.
                    listener.onNavigationItemSelected(item);
                }
            }
        });
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
