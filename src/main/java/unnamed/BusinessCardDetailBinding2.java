/*
 * Binds the views of the business card detail layout to typed fields. bind looks up each required
 * child by id in a fixed order, keeping the current id in i so the thrown exception names the
 * first one missing. inflate attaches the layout to the parent and binds the parent itself. The
 * detail section is bound through its own BusinessCardDetailBinding, and getRoot returns whichever
 * view was bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.account.R;

import java.util.Objects;

public final class BusinessCardDetailBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final BusinessCardDetailBinding basicInfo;
    @NonNull
    public final RecyclerView contactList;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView pageTitle;
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView settingButton;

    /**
     * Receives every looked-up view but keeps only eight of them: the back button and the two
     * inner constraint layouts are checked for presence in bind and then not stored.
     */
    public BusinessCardDetailBinding2(@NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull View view2, @NonNull RecyclerView recyclerView, @NonNull BusinessCardDetailBinding businessCardDetailBinding, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = view;
        this.settingButton = imageView2;
        this.bottomLayout = constraintLayout;
        this.divider = view2;
        this.contactList = recyclerView;
        this.basicInfo = businessCardDetailBinding;
        this.pageTitle = textView;
        this.confirmButton = textView2;
    }

    @NonNull
    public static BusinessCardDetailBinding2 bind(@NonNull View view) {
        View basicView;
        // i is reassigned before each lookup, so on failure it holds the id that was not found.
        // For example, a missing divider leaves R.id.layoutDivider in i, and the message carries
        // its resource name.
        int i = R.id.ivBusinessCardDetailPageBack;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.ivBusinessCardDetailSetting;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.layoutBottom;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.layoutBusinessCardDetail;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        i = R.id.layoutBusinessCardDetailPageTitle;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(view, i);
                        if (constraintLayout3 != null) {
                            i = R.id.layoutDivider;
                            View dividerView = ViewFinder.findChildViewById(view, i);
                            if (dividerView != null) {
                                i = R.id.recycleBusinessCardContact;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i);
                                // The inner assignment to i happens before the lookup, so a
                                // missing basic section is reported by its own id. The found view
                                // is then passed to BusinessCardDetailBinding.bind, and any
                                // failure there is not caught here.
                                if (recyclerView != null && (basicView = ViewFinder.findChildViewById(view, (i = R.id.tvBusinessCardDetailBasic))) != null) {
                                    BusinessCardDetailBinding bind = BusinessCardDetailBinding.bind(basicView);
                                    i = R.id.tvBusinessCardDetailPageTitle;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.tvConfirm;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            return new BusinessCardDetailBinding2(view, imageView, imageView2, constraintLayout, constraintLayout2, constraintLayout3, dividerView, recyclerView, bind, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any null check fails; getResourceName turns the id in i into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BusinessCardDetailBinding2 inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Fails at once with a message naming the parent argument.
        Objects.requireNonNull(viewGroup, "parent");
        // Inflating with a non-null parent attaches the layout to it, so bind searches the parent
        // and the binding's root is the parent, not a new view.
        layoutInflater.inflate(R.layout.wm_business_card_detail_view, viewGroup);
        return bind(viewGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
