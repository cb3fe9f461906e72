/*
 * Shows the strings of the R.array.emoji array in a five-column grid inside a bottom sheet.
 * EmojiAdapter binds one string per cell, and each EmojiHolder's click handler passes its emoji to
 * the sheet's listener and then dismisses the sheet. setListener must be called before a tap for
 * the choice to reach anyone; NavDrawerActivity sets itself once, when it creates the sheet.
 */
package com.obvevan.textonpics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import res.IdRes;
import res.LayoutRes;

/**
 * Bottom sheet with a grid of emoji. Tapping one passes it to the listener, if one is set, and
 * closes the sheet.
 */
public class EmojiSheet extends BottomSheetDialogFragment {

    public interface OnEmojiSelectedListener {
        void onEmojiSelected(String emoji);
    }

    /**
     * Null until setListener is called; a tap then only closes the sheet.
     */
    private OnEmojiSelectedListener listener;

    public void setListener(OnEmojiSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(LayoutRes.bottom_sheet_emoji, container, false);
        RecyclerView recyclerView = contentView.findViewById(IdRes.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerView.setAdapter(new EmojiAdapter(getResources().getStringArray(R.array.emoji)));
        return contentView;
    }

    /**
     * Inner rather than static, so its holders can read the sheet's listener and call the sheet's
     * dismiss.
     */
    class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiHolder> {
        private final String[] emoji;

        EmojiAdapter(String[] emoji) {
            this.emoji = emoji;
        }

        @Override
        public int getItemCount() {
            return emoji.length;
        }

        @Override
        public EmojiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EmojiHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_emoji, parent, false));
        }

        @Override
        public void onBindViewHolder(EmojiHolder holder, int position) {
            holder.emojiText.setText(emoji[position]);
        }

        class EmojiHolder extends RecyclerView.ViewHolder {
            final TextView emojiText;

            EmojiHolder(View itemView) {
                super(itemView);
                // Looked up once per holder; onBindViewHolder only replaces the text.
                emojiText = itemView.findViewById(IdRes.emoji_text);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // getAdapterPosition gives the position the holder shows at the moment
                            // of the tap, so a recycled holder reports its current emoji rather
                            // than the one it was first bound to.
                            listener.onEmojiSelected(emoji[getAdapterPosition()]);
                        }
                        dismiss();
                    }
                });
            }
        }
    }
}
