/*
 * Loads an image source into an ImageView with Glide and toggles view visibility. A null source
 * does nothing, and an Integer source is set directly as a resource with no request, placeholder
 * or transformation. Any other source builds a Glide request: the placeholder and error drawables
 * default to the placeholder colour, the base options downsample and crop with CENTER_OUTSIDE,
 * rounded corners are added when requested, and a cross-fade transition is applied before the
 * request is bound to the view. setVisible maps a boolean onto visibility values.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import imagerequest.ImageOptions;
import com.bumptech.glide.request.BaseRequestOptions;

import androidx.core.content.ContextCompat;

import com.angolix.android.wallpaper.slideshow.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.promo.AppConstants;

import crossfade.CrossFadeSettings;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import transitionfactory.CrossFadeFactory;

import java.util.ArrayList;
import java.util.Arrays;

import transform.ImageTransformation;

import app.wallpaper3.CropTransformation;
import app.wallpaper3.RoundedCornersTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {
   public static final ImageLoader INSTANCE = new ImageLoader();

   public static void loadImage(ImageView view, Object source, Boolean rounded, Float cornerRadius, Drawable placeholder, Drawable error) {
      int defaultValue = AppConstants.DEFAULT;
      if (source != null) {
         Context context = view.getContext();
         // Skip loading into a view whose activity is going away.
         if (context instanceof Activity) {
            Activity activity = (Activity)context;
            // Starting a Glide request for a finishing or destroyed activity is avoided by
            // returning early.
            if (activity.isFinishing() || activity.isDestroyed()) {
               return;
            }
         }

         // An Integer is treated as a resource id, so it bypasses Glide and every option below.
         if (source instanceof Integer) {
            view.setImageResource((Integer)source);
         } else {
            RequestManager requestManager = Glide.with(view);
            RequestBuilder requestBuilder = requestManager.asDrawable().load(source);
            Drawable placeholderDrawable = placeholder;
            if (placeholder == null) {
               // A colour resource is used as the drawable, filling the view with that colour
               // while loading.
               placeholderDrawable = ContextCompat.getDrawable(context, R.color.colorPlaceholder);
            }

            Drawable errorDrawable = error;
            if (error == null) {
               errorDrawable = ContextCompat.getDrawable(context, R.color.colorPlaceholder);
            }

            ImageOptions options = (ImageOptions)(new ImageOptions()).placeholder(placeholderDrawable);
            options = (ImageOptions)options.error(errorDrawable);
            BaseRequestOptions cropped = options.transform(DownsampleStrategy.CENTER_OUTSIDE, new CropTransformation());
            requestBuilder = requestBuilder.apply((ImageOptions)cropped);
            ArrayList transformations = new ArrayList();
            // Runs only when rounded is exactly TRUE; null or FALSE adds no further
            // transformations.
            if (Intrinsics.areEqual(rounded, Boolean.TRUE)) {
               transformations.add(new CropTransformation());
               // The radius is truncated to int, so 12.7f gives 12 and a null radius gives 0.
               transformations.add(new RoundedCornersTransformation((int)(cornerRadius != null ? cornerRadius.floatValue() : 0.0F)));
            }

            if (!transformations.isEmpty()) {
               ImageTransformation[] array = (ImageTransformation[])transformations.toArray(new ImageTransformation[0]);
               // Arrays.copyOf passes the collected transformations as the varargs array.
               BaseRequestOptions transformed = requestBuilder.transform(Arrays.copyOf(array, array.length));
               requestBuilder = (RequestBuilder)transformed;
            }

            // Cross-fade from the placeholder into the loaded image.
            CrossFadeSettings settings = new CrossFadeSettings(1, 0);
            settings.enabled = true;
            // The factory takes its fade duration from the settings object built above.
            CrossFadeFactory factory = new CrossFadeFactory(settings.duration, true);
            DrawableTransitionOptions transition = new DrawableTransitionOptions();
            transition.transition(factory);
            RequestBuilder finalBuilder = requestBuilder.transition(transition);
            Intrinsics.checkNotNull(finalBuilder);
            // into binds the request to this view, so Glide ties the load to the view's lifecycle.
            finalBuilder.into(view);
         }
      }

   }

   public static void setVisible(View view, boolean visible) {
      byte visibility;
      if (visible) {
         // 0 is View.VISIBLE and 8 is View.GONE, so hiding also removes the view from layout.
         visibility = 0;
      } else {
         visibility = 8;
      }

      view.setVisibility(visibility);
   }
}
