/*
 * Adapts a list of Quote objects into RecyclerView rows and forwards row taps to an
 * OnQuoteActionListener. The numbered field is set once at construction and picks one of two row
 * layouts for every item. onCreateViewHolder inflates by that type, and onBindViewHolder fills the
 * text and wires the listeners. Plain rows wire only the pick button, while numbered rows also
 * wire copy and save and show a one-based index. setQuotes swaps the backing list without
 * notifying, so callers follow it with notifyDataSetChanged, as the fragments do.
 */
package app.quotes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import res.IdRes;
import res.LayoutRes;

public class QuoteAdapter extends RecyclerView.Adapter {

    /**
     * Implemented by the hosting fragment; each method receives the Quote at the tapped row's
     * position.
     */
    public interface OnQuoteActionListener {

        public void onQuoteSave(Quote quote);

        public void onQuoteCopy(Quote quote);

        public void onQuotePick(Quote quote);
    }

    /**
     * Looks up all five views once per holder; binding for plain rows touches only the quote text
     * and the pick button.
     */
    private class QuoteViewHolder extends RecyclerView.ViewHolder {

        private TextView quoteText;
        private TextView indexText;
        private TextView saveButton;
        private TextView copyButton;
        private View pickButton;

        QuoteViewHolder(View itemView) {

            super(itemView);

            quoteText = itemView.findViewById(IdRes.quote_text);
            copyButton = itemView.findViewById(IdRes.copy_button);
            saveButton = itemView.findViewById(IdRes.save_button);
            indexText = itemView.findViewById(IdRes.index_text);
            pickButton = itemView.findViewById(IdRes.pick_button);
        }
    }

    private LayoutInflater inflater;
    private List<Quote> quotes;
    private Context context;
    private OnQuoteActionListener listener;

    private final int TYPE_QUOTE = 0;
    private final int TYPE_NUMBERED = 1;

    /**
     * A value of 1 selects the numbered layout for all rows; any other value gives plain rows.
     * Only the four-argument constructor changes it.
     */
    private int numbered = 0;

    /**
     * Leaves numbered at 0, so every row uses the plain layout.
     */
    public QuoteAdapter(Context context, List<Quote> quotes, OnQuoteActionListener listener) {

        this.quotes = quotes;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        // Unknown view types fall back to the plain layout, the same as TYPE_QUOTE.
        switch (viewType) {
            case TYPE_QUOTE:
                view = inflater.inflate(LayoutRes.item_quote, null);
                return new QuoteViewHolder(view);
            case TYPE_NUMBERED:
                view = inflater.inflate(LayoutRes.item_quote_numbered, null);
                return new QuoteViewHolder(view);
            default:
                view = inflater.inflate(LayoutRes.item_quote, null);
                return new QuoteViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is the same for every position, since it depends only on numbered and not on
        // the quote.
        if (numbered == 1)
            return TYPE_NUMBERED;
        else
            return TYPE_QUOTE;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Reads the type stored on the holder, so binding matches the layout the holder was
        // inflated with.
        int type = holder.getItemViewType();
        switch (type) {
            case TYPE_QUOTE:
                QuoteViewHolder quoteHolder = (QuoteViewHolder) holder;
                quoteHolder.quoteText.setText(quotes.get(position).getText());

                quoteHolder.pickButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onQuotePick(quotes.get(position));
                    }
                });
                break;
            case TYPE_NUMBERED:
                quoteHolder = (QuoteViewHolder) holder;
                quoteHolder.quoteText.setText(quotes.get(position).getText());
                quoteHolder.pickButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onQuotePick(quotes.get(position));
                    }
                });

                quoteHolder.copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onQuoteCopy(quotes.get(position));
                    }
                });

                quoteHolder.saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onQuoteSave(quotes.get(position));
                    }
                });

                // Position is zero-based, so the first row shows "#1" and the tenth shows "#10".
                quoteHolder.indexText.setText("#" + String.valueOf(position + 1));
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the list reference only; the RecyclerView redraws from it after
     * notifyDataSetChanged.
     */
    public void setQuotes(List<Quote> quotes) {

        this.quotes = quotes;
    }

    public QuoteAdapter(Context context, List<Quote> quotes, OnQuoteActionListener listener, int numbered) {

        this.quotes = quotes;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
        this.numbered = numbered;
    }
}
