/*
 * Shows a bottom sheet with a three-column grid of drawable thumbnails and reports the tapped one
 * as a decoded Bitmap. setupDialog inflates the sheet layout and hooks a callback onto the sheet's
 * BottomSheetBehavior, so dragging the sheet to hidden dismisses the fragment. It then attaches
 * ImageAdapter to the grid. Each ImageViewHolder's click handler decodes the drawable at its
 * adapter position, passes it to the registered listener if one is set, then dismisses the sheet.
 * The listener must be set before a tap to receive anything.
 */
package com.obvevan.textonpics;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

public class ImagePickerSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Optional receiver of the picked image; while null, a tap only closes the sheet.
     */
    private OnImageSelectedListener listener;

    public interface OnImageSelectedListener {
        void onImageSelected(Bitmap bitmap);
    }

    public void setOnImageSelectedListener(OnImageSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the fragment in step with the sheet: once the user swipes it fully down, the dialog is
     * dismissed rather than left open behind a hidden sheet.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float slideOffset) {

        }

        @Override
        public void onStateChanged(View view, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN)
                dismiss();
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), LayoutRes.bottom_sheet_images, null);
        dialog.setContentView(contentView);
        // The parent exists only after setContentView on the line above; it is the sheet container
        // inside the dialog's CoordinatorLayout, so its layout params carry the sheet behavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        // The cast is guarded because the behavior can be absent or of another type, in which case
        // swipe-to-dismiss is simply not wired.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
        }

        ((View)contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RecyclerView recyclerView = contentView.findViewById(IdRes.recycler_view);
        // Three columns, so grid position p sits in row p / 3 and column p % 3.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(new ImageAdapter());
    }

    /**
     * An inner (non-static) class, so its holders can reach the fragment's listener, resources and
     * dismiss.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

        /**
         * Drawable resource ids in display order; binding and the click handler both index this
         * array by adapter position, so position p always maps to images[p].
         */
        int[] images = new int[] {
                DrawableRes.picker_image,
                DrawableRes.picker_image
        };

        @Override
        public int getItemCount() {
            return images.length;
        }

        @Override
        public void onBindViewHolder(ImageViewHolder imageViewHolder, int position) {
            bindImage(imageViewHolder, position);
        }

        public void bindImage(ImageViewHolder holder, int pos) {
            holder.imageView.setImageResource(images[pos]);
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            View view = layoutInflater.inflate(LayoutRes.item_image, viewGroup, false);
            return new ImageViewHolder(view);
        }

        class ImageViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;

            ImageViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(IdRes.image_view);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // The drawable is decoded on the main thread at tap time, and the
                            // resulting Bitmap is handed straight to the listener.
                            listener.onImageSelected(BitmapFactory.decodeResource(getResources(), adapter().images[getAdapterPosition()]));
                        }
                        // Runs whether or not a listener is set, so every tap closes the sheet.
                        dismiss();
                    }
                });

            }

            /**
             * Gives the click handler the same adapter instance whose images array was used for
             * binding.
             */
            final ImageAdapter adapter() {
                return ImageAdapter.this;
            }
        }
    }

}
