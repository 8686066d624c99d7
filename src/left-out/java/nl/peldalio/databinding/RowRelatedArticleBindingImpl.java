/*
 * Binds one related-article row: it resolves the views and two included layouts, turns the
 * article, video flag and formatted date into thumbnail, title, visibilities and timestamp values,
 * and sends row clicks to the adapter. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears the flags under the lock and
 * updates only the views whose bits, or the initial-bind bit 0x40, are set. The included label and
 * timestamp bindings are invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this row.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.peldalio.R;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.apollo.fragment.ImageThumbnails;
import nl.peldalio.apollo.fragment.Teaser;
import nl.peldalio.custombinding.TGImageCustomBindings;
import nl.peldalio.custombinding.TGTextViewCustomBindings;
import nl.velmevo.data.extensions.ArticleExtensionsKt;

public class RowRelatedArticleBindingImpl extends RowRelatedArticleBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes two layouts, whose bindings land in slots 4 and 5 of the
        // 7-entry bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_label_extra", "include_timestamp"},
            new int[] {4, 5},
            new int[] {nl.peldalio.R.layout.include_label_extra,
                nl.peldalio.R.layout.include_timestamp});
        sViewsWithIds = new android.util.SparseIntArray();
        // The frame has an id but no expression, so it is only looked up and stored, in slot 6.
        sViewsWithIds.put(R.id.image_frame, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public RowRelatedArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowRelatedArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per included binding, which onFieldChange receives as ids
        // 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (nl.peldalio.databinding.IncludeLabelExtraBinding) bindings[4]
            , (nl.peldalio.databinding.IncludeTimestampBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.relatedArticleThumb.setTag(null);
        this.relatedArticleTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        // Sets only the initial-bind bit 0x40, replacing the all-ones initializer, so the first
        // executeBindings attaches the click listener and the font as well as every value-driven
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well, so their first pass also runs.
        peldalioExtra.invalidateAll();
        timestamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the row.
        if (peldalioExtra.hasPendingBindings()) {
            return true;
        }
        if (timestamp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setFormattedDate((java.lang.String) variable);
        }
        else if (52 == variableId) {
            // The value is cast to Boolean and unboxed, so passing null for this id throws a
            // NullPointerException.
            setHasVideo((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setArticle((nl.peldalio.apollo.fragment.Article) variable);
        }
        else if (3 == variableId) {
            setAdapter((nl.peldalio.detail.TGRelatedArticlesAdapter) variable);
        }
        else {
            // Unknown ids are reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormattedDate(@Nullable java.lang.String FormattedDate) {
        // Every setter follows the same order: store the value, mark its bit under the lock,
        // notify observers with the property id also used in setVariable, then schedule a rebind.
        this.mFormattedDate = FormattedDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHasVideo(boolean HasVideo) {
        this.mHasVideo = HasVideo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable nl.peldalio.apollo.fragment.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable nl.peldalio.detail.TGRelatedArticlesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The click handler reads mAdapter when the row is tapped, so a new adapter applies to
            // the next click without any view being updated.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that the included layouts observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        peldalioExtra.setLifecycleOwner(lifecycleOwner);
        timestamp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePeldalioExtra((nl.peldalio.databinding.IncludeLabelExtraBinding) object, fieldId);
            case 1 :
                return onChangeTimestamp((nl.peldalio.databinding.IncludeTimestampBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePeldalioExtra(nl.peldalio.databinding.IncludeLabelExtraBinding PeldalioExtra, int fieldId) {
        // Only field id 0 from an included binding marks its bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimestamp(nl.peldalio.databinding.IncludeTimestampBinding Timestamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means setters called during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // formattedDate
        java.lang.String formattedDate = mFormattedDate;
        // hasVideo
        boolean hasVideo = mHasVideo;
        // article
        Article article = mArticle;
        // hasVideo ? View.VISIBLE : View.GONE
        int hasVideoViewVISIBLEViewGONE = 0;
        // premium ? View.VISIBLE : View.GONE
        int articlePremiumViewVISIBLEViewGONE = 0;
        ImageThumbnails teaserImageFragmentsImageThumbnails = null;
        java.lang.String teaserTitle = null;
        boolean articleCommentsEnabled = false;

        // 0x48 covers the initial bind or hasVideo. For example, setHasVideo(true) after the first
        // pass leaves flags 0x8, so this block runs and the ImageView becomes VISIBLE, whereas
        // false makes it GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (hasVideo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            hasVideoViewVISIBLEViewGONE = ((hasVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x50 covers the initial bind or article. The chain article, teaser, fragments, teaser
        // item, image, fragments, thumbnails is walked with a null check at each step, so a
        // missing link leaves the thumbnails and title null. commentsEnabled is still called, even
        // with a null article.
        if ((dirtyFlags & 0x50L) != 0) {
            Article.Teaser articleTeaser = null;
            java.lang.Boolean articlePremium = null;
            if (article != null) {
                // read article.teaser
                articleTeaser = article.teaser();
                // read article.premium
                articlePremium = article.premium();
            }
            // read commentsEnabled(article)
            articleCommentsEnabled = ArticleExtensionsKt.commentsEnabled(article);
            Article.Teaser.Fragments articleTeaserFragments = null;
            if (articleTeaser != null) {
                // read article.teaser.fragments
                articleTeaserFragments = articleTeaser.fragments();
            }
            // read safeUnbox(article.premium)
            boolean premium = ViewDataBinding.safeUnbox(articlePremium);
            if ((dirtyFlags & 0x50L) != 0) {
                if (premium) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            Teaser teaserItem = null;
            if (articleTeaserFragments != null) {
                // read article.teaser.fragments.teaser
                teaserItem = articleTeaserFragments.teaser();
            }
            // safeUnbox turns a null premium into false, so null or false hides the extra label
            // with GONE, and true shows it.
            articlePremiumViewVISIBLEViewGONE = ((premium) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            Teaser.Image teaserImage = null;
            if (teaserItem != null) {
                // read teaser.image
                teaserImage = teaserItem.image();
                // read teaser.title
                teaserTitle = teaserItem.title();
            }
            Teaser.Image.Fragments teaserImageFragments = null;
            if (teaserImage != null) {
                // read teaser.image.fragments
                teaserImageFragments = teaserImage.fragments();
            }
            if (teaserImageFragments != null) {
                // read teaser.image.fragments.imageThumbnails
                teaserImageFragmentsImageThumbnails = teaserImageFragments.imageThumbnails();
            }
        }
        // Data Binding
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only while the initial-bind bit 0x40 is set, so the listener and the title font
            // are applied once per invalidation rather than on every value change.
            this.mboundView0.setOnClickListener(mCallback3);
            TGTextViewCustomBindings.loadFont(this.relatedArticleTitle, "roboto_black.ttf");
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView2.setVisibility(hasVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Thumbnail and title are refreshed together whenever the article changes, and they
            // receive null when the article chain is incomplete.
            TGImageCustomBindings.loadImage(this.relatedArticleThumb, teaserImageFragmentsImageThumbnails, null, 91);
            TextViewBindingAdapter.setText(this.relatedArticleTitle, teaserTitle);
            // This row sets the visibility on the included label's root view directly, while the
            // timestamp gets its values through its own setters and applies them in its own pass.
            this.peldalioExtra.getRoot().setVisibility(articlePremiumViewVISIBLEViewGONE);
            this.timestamp.setCommentsEnabled(articleCommentsEnabled);
        }
        // 0x44 covers the initial bind or formattedDate, so a date change touches only the
        // timestamp.
        if ((dirtyFlags & 0x44L) != 0) {
            this.timestamp.setPublishDate(formattedDate);
        }
        // The included bindings are executed last, after the setters above have marked them dirty.
        ViewDataBinding.executeBindingsOn(peldalioExtra);
        ViewDataBinding.executeBindingsOn(timestamp);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // article
            nl.peldalio.apollo.fragment.Article article = mArticle;
            // adapter
            nl.peldalio.detail.TGRelatedArticlesAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // Article and adapter are read at click time: with no adapter the click does nothing,
        // while a null article is still passed on.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {





            adapter.onRelatedArticleClicked(article);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peldalioExtra
        flag 1 (0x2L): timestamp
        flag 2 (0x4L): formattedDate
        flag 3 (0x8L): hasVideo
        flag 4 (0x10L): article
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
        flag 7 (0x80L): premium ? View.VISIBLE : View.GONE
        flag 8 (0x100L): premium ? View.VISIBLE : View.GONE
        flag 9 (0x200L): hasVideo ? View.VISIBLE : View.GONE
        flag 10 (0x400L): hasVideo ? View.VISIBLE : View.GONE
    flag mapping end*/
}
