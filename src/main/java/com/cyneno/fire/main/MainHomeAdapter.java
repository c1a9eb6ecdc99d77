/*
 * Adapts MainHomeView's inviteItems into a list whose position 0 is always the hot header view,
 * with later positions mapping to inviteItems shifted by one. Each entry gets one of three view
 * types: 0 for the header, 2 for InviteTypeFlag category rows, and 1 for any other item, which is
 * treated as an InviteItem. getView tags each row with its type and with its item or category id,
 * so MainHomeItemClickListener can tell what was tapped.
 */
package com.cyneno.fire.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.main.module.InviteTypeFlag;
import app.flags.GameFlagCache;

class MainHomeAdapter extends BaseAdapter {

    final MainHomeView owner;

    MainHomeAdapter(MainHomeView m) {
        owner = m;
    }

    @Override
    public int getCount() {
        // The header is always counted: 0 items give 1 row, 5 items give 6.
        return owner.inviteItems.isEmpty() ? 1 : owner.inviteItems.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 yields null, which getItemViewType maps to the header type.
        return position == 0 ? null : owner.inviteItems.get(position - 1);
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Type 1 covers every non-null entry that is not an InviteTypeFlag, and getView then casts
        // it to InviteItem.
        return item == null ? 0
                : (item instanceof InviteTypeFlag ? 2
                        : 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case 0: {
                // The header view is returned as is, and any recycled row is ignored.
                row = owner.hotHeaderView;
                break;
            }
            case 1: {
                // A recycled row is reused only if its plain tag is an InviteItemHolder; otherwise
                // a fresh row is inflated.
                if (row == null || !(row.getTag() instanceof InviteItemHolder)) {
                    row = LayoutInflater.from(owner.context).inflate(
                            R.layout.fire_main_invite_item, null);
                    row.setTag(new InviteItemHolder(owner.context, row));
                }
                InviteItem item = (InviteItem) getItem(position);
                // The keyed tag carries the item for the click listener, separate from the holder
                // kept in the plain tag.
                row.setTag(R.id.invite_item_key, item);
                ((InviteItemHolder) row.getTag()).bind(item);
                break;
            }
            case 2: {
                if (row == null || !(row.getTag() instanceof CategoryHolder)) {
                    row = LayoutInflater.from(owner.context).inflate(
                            R.layout.fire_hot_invite_category, null);
                    row.setTag(new CategoryHolder(row));
                }
                InviteTypeFlag inviteType = (InviteTypeFlag) getItem(position);
                ((CategoryHolder) row.getTag()).bindTitle(inviteType);
                // Stores the category id so a tap can open that category.
                row.setTag(R.id.category_type_key, inviteType.getId());
                break;
            }
            default:
                break;
        }
        // Every returned row, header included, gets this tag; the click listener unboxes it.
        row.setTag(R.id.row_type, type);

        return row;
    }

    /**
     * Shows the title GameFlagCache holds for the flag's id, not a title taken from the flag
     * itself.
     */
    class CategoryHolder {

        private TextView titleView;

        public CategoryHolder(View view) {
            titleView = (TextView) view
                    .findViewById(R.id.category_title);
        }

        public void bindTitle(InviteTypeFlag flag) {
            titleView.setText(GameFlagCache.getInstance()
                    .getInviteType(
                            flag.getId()).getTitle());
        }
    }

}
