/*
 * Keeps an optional TextClassifier override for a TextView. getTextClassifier returns the override
 * when one is set. Otherwise it returns the classifier from the system TextClassificationManager,
 * or TextClassifier.NO_OP when that service is missing. The fallback is looked up again on each
 * call and is not stored.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.common.base.Preconditions;

public final class TextViewClassifier {
    @Nullable
    public TextClassifier classifier;
    @NonNull
    public TextView textView;

    public TextViewClassifier(@NonNull TextView view) {
        Preconditions.checkNotNull(view);
        this.textView = (TextView) view;
    }

    @NonNull
    @RequiresApi(api = 26)
    public TextClassifier getTextClassifier() {
        TextClassifier textClassifier = this.classifier;
        if (textClassifier != null) {
            return textClassifier;
        }
        TextClassificationManager textClassificationManager = this.textView.getContext().getSystemService(
                TextClassificationManager.class);
        return textClassificationManager != null ? textClassificationManager.getTextClassifier() :
                TextClassifier.NO_OP;
    }

    @RequiresApi(api = 26)
    public void setTextClassifier(@Nullable TextClassifier textClassifier) {
        // Passing null drops the override, so the next get falls back to the system classifier.
        this.classifier = textClassifier;
    }
}
