/*
 * Glide request listener that, once an image is ready, scales its ImageView from 1.0 to 1.05 on
 * both axes over two seconds, a slow 5% zoom. Both callbacks return false, so Glide keeps its own
 * handling: it shows the image on success and runs its usual failure path on error.
 */
package app.editor.ui;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadAnimator implements RequestListener<Drawable> {
    public final ImageView imageView;

    public ImageLoadAnimator(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The two animators start separately with equal durations, so the axes stay in step. The
        // view keeps the 1.05 scale once they end.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{1.0f, 1.05f});
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{1.0f, 1.05f});
        objectAnimator.setDuration(2000L);
        objectAnimator2.setDuration(2000L);
        objectAnimator.start();
        objectAnimator2.start();
        // false lets Glide still put the image into the view.
        return false;
    }
}
