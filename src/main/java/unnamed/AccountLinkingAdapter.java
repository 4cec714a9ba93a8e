package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.renlano.client.android.fragments.AccountLinkingFragment;

/**
 * The account linking row list: one button per platform (its name; a linked one shows the linked
 * account and is selected). A row is disabled while its request runs. Clicks go to
 * ClickHandler kind 0, which finds the item by the row's layout position.
 */
public final class AccountLinkingAdapter extends RecyclerView.Adapter<AccountLinkingAdapter.Holder> {
    public final AccountLinkingFragment fragment;
    public final AccountLinkItem[] items;

    public AccountLinkingAdapter(AccountLinkingFragment fragment, AccountLinkItem[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Button button = new Button(parent.getContext());
        button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(new ClickHandler(this, 0));
        return new Holder(button);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        AccountLinkItem item = items[position];
        Button button = (Button) holder.itemView;
        button.setText(item.linked ? item.getPlatformName() + ": " + item.getAccountName() : item.getPlatformName());
        button.setSelected(item.linked);
        button.setEnabled(!item.loading);
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
