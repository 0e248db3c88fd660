package in.co.lanleto.smartguru;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/** Shows a stub image, then loads the url into the view in the background. */
public class ImageLoader {
    Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void DisplayImage(String url, int stub_id, ImageView imageView) {
        imageView.setImageResource(stub_id);
        Picasso.with(context).load(url).placeholder(stub_id).into(imageView);
    }
}
