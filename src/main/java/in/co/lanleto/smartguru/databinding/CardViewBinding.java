/*
 * Gives typed access to the card_view layout: a CardView root holding six ImageViews and one
 * PhotoEditorView, exposed as final fields so callers skip repeated id lookups. Both inflate
 * overloads build the tree from R.layout.card_view and pass it to bind, which resolves all seven
 * ids once and throws if any is absent. bind also works on a tree inflated elsewhere. The object
 * keeps no state beyond these references, and getRoot returns the same CardView on each call.
 */
package in.co.lanleto.smartguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.lanleto.smartguru.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class CardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView copyP;

  @NonNull
  public final ImageView downloadP;

  @NonNull
  public final PhotoEditorView listimage;

  @NonNull
  public final ImageView mainimage;

  @NonNull
  public final ImageView shareP;

  @NonNull
  public final ImageView twitterP;

  @NonNull
  public final ImageView whatsapp;

  private CardViewBinding(@NonNull CardView rootView, @NonNull ImageView copyP,
      @NonNull ImageView downloadP, @NonNull PhotoEditorView listimage,
      @NonNull ImageView mainimage, @NonNull ImageView shareP, @NonNull ImageView twitterP,
      @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.copyP = copyP;
    this.downloadP = downloadP;
    this.listimage = listimage;
    this.mainimage = mainimage;
    this.shareP = shareP;
    this.twitterP = twitterP;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and
    // attaching happens below. Passing attachToParent true with a null parent makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.copyP;
      ImageView copyP = ViewBindings.findChildViewById(rootView, id);
      if (copyP == null) {
        break missingId;
      }

      id = R.id.downloadP;
      ImageView downloadP = ViewBindings.findChildViewById(rootView, id);
      if (downloadP == null) {
        break missingId;
      }

      id = R.id.listimage;
      PhotoEditorView listimage = ViewBindings.findChildViewById(rootView, id);
      if (listimage == null) {
        break missingId;
      }

      id = R.id.mainimage;
      ImageView mainimage = ViewBindings.findChildViewById(rootView, id);
      if (mainimage == null) {
        break missingId;
      }

      id = R.id.shareP;
      ImageView shareP = ViewBindings.findChildViewById(rootView, id);
      if (shareP == null) {
        break missingId;
      }

      id = R.id.twitterP;
      ImageView twitterP = ViewBindings.findChildViewById(rootView, id);
      if (twitterP == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // CardView, or a ClassCastException is thrown.
      return new CardViewBinding((CardView) rootView, copyP, downloadP, listimage, mainimage,
          shareP, twitterP, whatsapp);
    }
    // getResourceName gives the full package:type/entry form, so a missing copyP produces the
    // message Missing required view with ID: in.co.lanleto.smartguru:id/copyP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
