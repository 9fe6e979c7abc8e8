/*
 * Wraps one inflated FAQ row and keeps typed references to its question TextView and answer
 * WebView, so adapter code reaches them without further lookups. Both inflate overloads end in
 * bind, which also accepts a root inflated elsewhere. bind finds each child by id in a fixed order
 * and stops at the first one that is absent.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

/** View binding for adapter_faqs: a question and its answer (HTML, hidden until opened). */
public final class AdapterFaqsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final WebView answerTextView;

  private AdapterFaqsBinding(@NonNull LinearLayout rootView, @NonNull TextView questionTextView, @NonNull WebView answerTextView) {
    this.rootView = rootView;
    this.questionTextView = questionTextView;
    this.answerTextView = answerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params without attaching it. Attaching
    // happens below, so a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaqsBinding bind(@NonNull View rootView) {
    int id;
    // When any lookup fails, the break leaves id holding the id that failed, so the message names
    // it; for example, a row lacking answer_text_view reports that resource name.
    missingId: {
      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.answer_text_view;
      WebView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      return new AdapterFaqsBinding((LinearLayout) rootView, questionTextView, answerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
