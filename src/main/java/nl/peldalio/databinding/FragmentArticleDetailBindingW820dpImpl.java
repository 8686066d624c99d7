/*
 * Binds one article view model to a tablet layout variant of the article screen and hands the same
 * model to twelve included child layouts. The constructor maps the inflated view tree into 51
 * slots using the static include and id tables, stores the views, registers the children and ends
 * with invalidateAll. Setters and observable changes never touch views: setViewModel and
 * onFieldChange only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, calls only the getters whose bits are
 * dirty and applies visibility, text, lists and child variables. A click on mboundView5 goes
 * through mCallback50 into _internalCallbackOnClick, which asks the current view model to open the
 * article as a video.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.core.models.FontScale;
import nl.velmevo.coreui.views.ReadSpeakerButtonView;
import nl.peldalio.R;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.custombinding.TGTextViewCustomBindings;
import nl.peldalio.custombinding.TGViewBindingsKt;
import nl.peldalio.detail.ITGArticleDetailNavigator;
import nl.peldalio.detail.TGArticleDetailCustomBindings;
import nl.peldalio.detail.TGArticleDetailItemViewModel;
import nl.peldalio.detail.share.SocialLayoutView;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.ui.custom.TGNestedScrollView;

/**
 * Implements OnClickListener.Listener so the single click callback built in the constructor can
 * report back into _internalCallbackOnClick with its source id.
 */
public class FragmentArticleDetailBindingW820dpImpl extends FragmentArticleDetailBinding implements OnClickListener.Listener {

    /**
     * Describes which slots hold included layouts. For each parent slot it lists the include tags,
     * the slots the child bindings take and their layout resources. mapBindings reads it to create
     * child bindings in those slots, so the slot indexes cast in the constructor must agree with
     * this table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 37 to 50 for views that have an id but no binding expression, so
     * mapBindings can still place them in the array handed to the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 51 is the total slot count and must equal the count passed to mapBindings; the highest
        // slot filled below is 50.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // Slot 0 is the root view, and its one include lands in slot 36.
        sIncludes.setIncludes(0, 
            new String[] {"custom_progress_indicator"},
            new int[] {36},
            new int[] {R.layout.custom_progress_indicator});
        sIncludes.setIncludes(1, 
            new String[] {"body_block_banner"},
            new int[] {31},
            new int[] {R.layout.body_block_banner});
        // A parent slot can hold several includes. Slot 2 holds two, placed in slots 25 and 26 in
        // the same order as the tag and layout arrays.
        sIncludes.setIncludes(2, 
            new String[] {"include_partner_bio", "detail_peldalio_extra_lead"},
            new int[] {25, 26},
            new int[] {R.layout.include_partner_bio, R.layout.detail_peldalio_extra_lead});
        sIncludes.setIncludes(9, 
            new String[] {"include_author"},
            new int[] {27},
            new int[] {R.layout.include_author});
        sIncludes.setIncludes(11, 
            new String[] {"include_paywall"},
            new int[] {28},
            new int[] {R.layout.include_paywall});
        sIncludes.setIncludes(15, 
            new String[] {"body_block_banner"},
            new int[] {29},
            new int[] {R.layout.body_block_banner});
        sIncludes.setIncludes(16, 
            new String[] {"include_latest_news_header"},
            new int[] {30},
            new int[] {R.layout.include_latest_news_header});
        // Slots 22 and 23 each contain two copies of the same video item layout, which gives the
        // four video item bindings in slots 32 to 35.
        sIncludes.setIncludes(22, 
            new String[] {"article_detail_video_block_item", "article_detail_video_block_item"},
            new int[] {32, 33},
            new int[] {R.layout.article_detail_video_block_item, R.layout.article_detail_video_block_item});
        sIncludes.setIncludes(23, 
            new String[] {"article_detail_video_block_item", "article_detail_video_block_item"},
            new int[] {34, 35},
            new int[] {R.layout.article_detail_video_block_item, R.layout.article_detail_video_block_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article_detail_upper_parent_scrollview, 37);
        sViewsWithIds.put(R.id.article_toolbar, 38);
        sViewsWithIds.put(R.id.focus_view_hack, 39);
        sViewsWithIds.put(R.id.media_pager_fragment, 40);
        sViewsWithIds.put(R.id.social_top, 41);
        sViewsWithIds.put(R.id.article_detail_blocks_container, 42);
        sViewsWithIds.put(R.id.social_bottom, 43);
        sViewsWithIds.put(R.id.article_detail_tags_title, 44);
        sViewsWithIds.put(R.id.article_detail_tags_list, 45);
        sViewsWithIds.put(R.id.article_detail_related_articles_wrapper, 46);
        sViewsWithIds.put(R.id.social_separator_top, 47);
        sViewsWithIds.put(R.id.article_detail_related_articles_title, 48);
        sViewsWithIds.put(R.id.related_article__separator_top, 49);
        sViewsWithIds.put(R.id.most_read_video_title, 50);
    }
    // views
    @NonNull
    public final CustomProgressIndicatorBinding mboundView36;
    /**
     * Container in slot 1 that holds the banner include at slot 31.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView12;
    /**
     * Built with bind instead of through sIncludes, so it stays null when slot 24 holds no view.
     */
    @Nullable
    public final IncludeOutbrainBinding mboundView24;
    /**
     * Its visibility follows the fast-news flag in executeBindings. It also contains the header
     * include at slot 30.
     */
    @NonNull
    public final LinearLayout mboundView16;
    @NonNull
    public final IncludeLatestNewsHeaderBinding mboundView30;
    /**
     * Holds the two includes at slots 25 and 26; the one at 26 is shown only for premium articles.
     */
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final IncludePartnerBioBinding mboundView25;
    @NonNull
    public final DetailPeldalioExtraLeadBinding mboundView26;
    /**
     * Holds the video item bindings in slots 32 and 33; mboundView23 holds those in slots 34 and
     * 35.
     */
    @NonNull
    public final LinearLayout mboundView22;
    @NonNull
    public final LinearLayout mboundView23;
    /**
     * Hidden when the view model reports empty and shown otherwise, which is the reverse of most
     * visibility flags here.
     */
    @NonNull
    public final FrameLayout mboundView3;
    /**
     * Shown only for video articles. From the first full bind onward it carries mCallback50 as its
     * click listener.
     */
    @NonNull
    public final View mboundView5;
    /**
     * Shown only when nothing is loading and the view model reports no error.
     */
    @NonNull
    public final LinearLayout mboundView8;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback50;

    /**
     * Entry point for an inflated root. mapBindings walks the tree into a 51-slot array using
     * sIncludes and sViewsWithIds, and the array constructor does the rest.
     */
    public FragmentArticleDetailBindingW820dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped slots. The 10 passed up is the number of locally observed objects and
     * matches local field ids 0 to 9 in onFieldChange. The other arguments are slot entries cast
     * to the types the base class expects, so if a view moves to another slot in the layout, this
     * list must change with it.
     */
    public FragmentArticleDetailBindingW820dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (BodyBlockBannerBinding) bindings[31]
            , null
            , (BodyBlockBannerBinding) bindings[29]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[42]
            , (View) bindings[6]
            , (RecyclerView) bindings[17]
            , (LinearLayout) bindings[15]
            , (ProgressBar) bindings[20]
            , (FrameLayout) bindings[18]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[48]
            , (LinearLayout) bindings[46]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[45]
            , (TextView) bindings[44]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[7]
            , (TGNestedScrollView) bindings[37]
            , (Toolbar) bindings[38]
            , (IncludePaywallBinding) bindings[28]
            , (EditText) bindings[39]
            , (IncludeAuthorBinding) bindings[27]
            , null
            , (FrameLayout) bindings[40]
            , (TextView) bindings[50]
            , (FrameLayout) bindings[11]
            , (ReadSpeakerButtonView) bindings[10]
            , (View) bindings[49]
            , (SocialLayoutView) bindings[43]
            , (LinearLayout) bindings[9]
            , (View) bindings[47]
            , (SocialLayoutView) bindings[41]
            , (LinearLayout) bindings[21]
            , (ArticleDetailVideoBlockItemBinding) bindings[32]
            , (ArticleDetailVideoBlockItemBinding) bindings[33]
            , (ArticleDetailVideoBlockItemBinding) bindings[34]
            , (ArticleDetailVideoBlockItemBinding) bindings[35]
            , (ImageView) bindings[4]
            );
        // Registering included bindings as contained makes them children of this binding, which is
        // what the later executeBindingsOn calls rely on.
        setContainedBinding(this.adDetailBottom);
        setContainedBinding(this.adDetailSidebar);
        // Tags are cleared after mapping because mapBindings uses them to find bound views;
        // setRootTag sets the root's tag again at the end.
        this.articleDetailBlocks.setTag(null);
        this.articleDetailChapeau.setTag(null);
        this.articleDetailFastNewsList.setTag(null);
        this.articleDetailFastNewsWrapper.setTag(null);
        this.articleDetailLoadingRelatedArticles.setTag(null);
        this.articleDetailRelatedArticlesContainer.setTag(null);
        this.articleDetailRelatedArticlesList.setTag(null);
        this.articleDetailRoot.setTag(null);
        this.articleDetailTagsWrapper.setTag(null);
        this.articleDetailTitle.setTag(null);
        setContainedBinding(this.detailPaywall);
        setContainedBinding(this.includeAuthor);
        // This class's own view fields are assigned only after super returns, because the base
        // constructor must run first.
        this.mboundView36 = (CustomProgressIndicatorBinding) bindings[36];
        setContainedBinding(this.mboundView36);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        // Slot 24 has no entry in sIncludes, so its binding is made here with bind. The guard
        // leaves the field null when the slot is empty instead of passing null to bind.
        Object outbrainView = bindings[24];
        this.mboundView24 = outbrainView != null ? IncludeOutbrainBinding.bind((View) outbrainView) : null;
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView30 = (IncludeLatestNewsHeaderBinding) bindings[30];
        setContainedBinding(this.mboundView30);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView25 = (IncludePartnerBioBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (DetailPeldalioExtraLeadBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.paywallContainer.setTag(null);
        this.readSpeakerView.setTag(null);
        this.socialContainer.setTag(null);
        this.videoBlock.setTag(null);
        setContainedBinding(this.videoItem1);
        setContainedBinding(this.videoItem2);
        setContainedBinding(this.videoItem3);
        setContainedBinding(this.videoItem4);
        this.videoPlayerPlayicon.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        // Must run last: it needs every child field assigned, replaces the all-ones starting flags
        // with the full-bind bit and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Marks a full rebind by setting only bit 0x200000000. Every guard on a view update in
     * executeBindings includes this bit, so the next pass recomputes everything and also runs the
     * one-time setup guarded by that bit alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The children are invalidated outside the synchronized block. requestRebind then
        // schedules this binding's own pass.
        this.mboundView25.invalidateAll();
        this.mboundView26.invalidateAll();
        this.includeAuthor.invalidateAll();
        this.detailPaywall.invalidateAll();
        this.adDetailSidebar.invalidateAll();
        this.mboundView30.invalidateAll();
        this.adDetailBottom.invalidateAll();
        this.videoItem1.invalidateAll();
        this.videoItem2.invalidateAll();
        this.videoItem3.invalidateAll();
        this.videoItem4.invalidateAll();
        this.mboundView36.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either dirty word has a bit set, or if any of the twelve included children
     * reports pending work. The order of the child checks does not change the result.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (this.mboundView25.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView26.hasPendingBindings()) {
            return true;
        }
        if (this.includeAuthor.hasPendingBindings()) {
            return true;
        }
        if (this.detailPaywall.hasPendingBindings()) {
            return true;
        }
        if (this.adDetailSidebar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView30.hasPendingBindings()) {
            return true;
        }
        if (this.adDetailBottom.hasPendingBindings()) {
            return true;
        }
        if (this.videoItem1.hasPendingBindings()) {
            return true;
        }
        if (this.videoItem2.hasPendingBindings()) {
            return true;
        }
        if (this.videoItem3.hasPendingBindings()) {
            return true;
        }
        if (this.videoItem4.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView36.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 96 and sends it to setViewModel. Any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type fails
        // with a ClassCastException at the cast.
        boolean variableSet = true;
            if (96 == variableId) {
                setViewModel((TGArticleDetailItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGArticleDetailItemViewModel ViewModel) {
        // updateRegistration swaps the object watched as local field 8. Later property changes on
        // the new model then arrive in onFieldChange case 8, and the old model's changes stop
        // arriving. Passing null clears the registration, and executeBindings then falls back to
        // its defaults, such as false for every flag.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every view-model mask in executeBindings, so a new model
            // rereads all properties on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the base class and to all twelve included bindings, so they all
        // share it.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView25.setLifecycleOwner(lifecycleOwner);
        this.mboundView26.setLifecycleOwner(lifecycleOwner);
        this.includeAuthor.setLifecycleOwner(lifecycleOwner);
        this.detailPaywall.setLifecycleOwner(lifecycleOwner);
        this.adDetailSidebar.setLifecycleOwner(lifecycleOwner);
        this.mboundView30.setLifecycleOwner(lifecycleOwner);
        this.adDetailBottom.setLifecycleOwner(lifecycleOwner);
        this.videoItem1.setLifecycleOwner(lifecycleOwner);
        this.videoItem2.setLifecycleOwner(lifecycleOwner);
        this.videoItem3.setLifecycleOwner(lifecycleOwner);
        this.videoItem4.setLifecycleOwner(lifecycleOwner);
        this.mboundView36.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id under which the object was registered. Ids 0 to 7
        // and 9 are included child bindings, and 8 is the view model. The result tells the caller
        // whether a dirty bit was set; false means nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeAdBottom((BodyBlockBannerBinding) object, fieldId);
            case 1 :
                return onChangeAdDetailSidebar((BodyBlockBannerBinding) object, fieldId);
            case 2 :
                return onChangeIncludeAuthor((IncludeAuthorBinding) object, fieldId);
            case 3 :
                return onChangeDetailPaywall((IncludePaywallBinding) object, fieldId);
            case 4 :
                return onChangeVideoItem3ArticlePreviewItem((ArticleDetailVideoBlockItemBinding) object, fieldId);
            case 5 :
                return onChangeVideoItem2ArticlePreviewItem((ArticleDetailVideoBlockItemBinding) object, fieldId);
            case 6 :
                return onChangeVideoItem1ArticlePreviewItem((ArticleDetailVideoBlockItemBinding) object, fieldId);
            case 7 :
                return onChangeDetailPeldalioLastBanner((BodyBlockBannerBinding) object, fieldId);
            case 8 :
                return onChangeViewModel((TGArticleDetailItemViewModel) object, fieldId);
            case 9 :
                return onChangeVideoItem4ArticlePreviewItem((ArticleDetailVideoBlockItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 on this child sets bit 0x1. The child bits 0x1 to 0x80 and 0x200
     * appear in no mask in executeBindings. Their only effect is that a pass runs, and that pass
     * ends by calling executeBindingsOn on each child.
     */
    private boolean onChangeAdBottom(BodyBlockBannerBinding AdBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, using bit 0x2.
     */
    private boolean onChangeAdDetailSidebar(BodyBlockBannerBinding AdDetailSidebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x80.
     */
    private boolean onChangeDetailPeldalioLastBanner(BodyBlockBannerBinding DetailPeldalioLastBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8.
     */
    private boolean onChangeDetailPaywall(IncludePaywallBinding DetailPaywall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4.
     */
    private boolean onChangeIncludeAuthor(IncludeAuthorBinding IncludeAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x200, which sits between the bits of the other children and the
     * view-model bit 0x100.
     */
    private boolean onChangeVideoItem4ArticlePreviewItem(ArticleDetailVideoBlockItemBinding VideoItem4ArticlePreviewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItem2ArticlePreviewItem(ArticleDetailVideoBlockItemBinding VideoItem2ArticlePreviewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItem3ArticlePreviewItem(ArticleDetailVideoBlockItemBinding VideoItem3ArticlePreviewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItem1ArticlePreviewItem(ArticleDetailVideoBlockItemBinding VideoItem1ArticlePreviewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each observed property id of the view model to its own bit between 0x100 and
     * 0x100000000, so executeBindings can call only the getters that changed. Field id 0 maps to
     * 0x100, the same bit setViewModel sets, so a whole-object change rereads everything. Example:
     * a change with id 86 sets 0x10000, which only the title mask 0x200010100 contains, so only
     * the title text is reread. Ids not listed return false.
     */
    private boolean onChangeViewModel(TGArticleDetailItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 25) {
                // Ids 25 and 26 together make up the error mask 0x200000d00.
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
        }
        else if (fieldId == 26) {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
        }
        else if (fieldId == 24) {
                // Id 24 sets 0x1000, the bit that rereads isEmpty.
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        else if (fieldId == 92) {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        else if (fieldId == 62) {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        else if (fieldId == 70) {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        else if (fieldId == 86) {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        else if (fieldId == 43) {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        else if (fieldId == 65) {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        else if (fieldId == 71) {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        else if (fieldId == 2) {
                // Ids 2, 9, 51 and 18 set 0x100000 to 0x800000, which together form the body-block
                // mask 0x200f00100.
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        else if (fieldId == 9) {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
        }
        else if (fieldId == 51) {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
        }
        else if (fieldId == 18) {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
        }
        else if (fieldId == 33) {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
        }
        else if (fieldId == 69) {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
        }
        else if (fieldId == 72) {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
        }
        else if (fieldId == 28) {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
        }
        else if (fieldId == 74) {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
        }
        else if (fieldId == 67) {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
        }
        else if (fieldId == 44) {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
        }
        else if (fieldId == 73) {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
        }
        else if (fieldId == 60) {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The view model is read once into a local so the whole pass sees one object. Every getter
        // call below is guarded by a null check, leaving the defaults (false, 0 or null) when no
        // model is set.
        TGArticleDetailItemViewModel viewModel = mViewModel;
        boolean viewModelIsReadSpeakerEnabled = false;
        boolean viewModelIsLoading = false;
        boolean viewModelIsNotLoading = false;
        boolean viewModelShouldShowRelatedArticles = false;
        boolean viewModelShouldShowFastNews = false;
        Article viewModelPopularVideosIndexOne = null;
        Article viewModelPopularVideosIndexTwo = null;
        Article viewModelPopularVideosIndexThree = null;
        Article viewModelPopularVideosIndexFour = null;
        // The visibility locals default to 0, which equals View.VISIBLE. Each one is applied only
        // under a mask that also computed it.
        int viewModelShouldShowChapeauViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingRelatedArticlesViewVISIBLEViewGONE = 0;
        int viewModelIsPremiumViewVISIBLEViewGONE = 0;
        int viewModelShouldShowRelatedArticlesViewVISIBLEViewGONE = 0;
        int viewModelHaveTagsViewVISIBLEViewGONE = 0;
        int viewModelIsVideoArticleViewVISIBLEViewGONE = 0;
        int viewModelShouldShowFastNewsViewVISIBLEViewGONE = 0;
        int viewModelShouldShowAdViewVISIBLEViewGONE = 0;
        int viewModelShouldShowPopularVideoViewVISIBLEViewGONE = 0;
        String viewModelErrorMessage = null;
        int viewModelErrorCode = 0;
        List<Article.BodyBlock> viewModelBodyBlocks = null;
        ITGArticleDetailNavigator viewModelNavigator = null;
        FontScale viewModelCurrentFontScale = null;
        Article viewModelArticle = null;
        ConsentManager viewModelConsentManager = null;
        String viewModelTitle = null;
        String viewModelTitleFont = null;

        // The outer guard 0x3fffffd00 covers the model bit 0x100, the property bits 0x400 to
        // 0x100000000 and the full-bind bit. It leaves out the child bits 0x1 to 0x80 and 0x200,
        // so a change inside an included layout alone skips all view-model reads.
        if ((dirtyFlags & 0x3fffffd00L) != 0) {
                // The five inputs for the body blocks are read together when any of ids 2, 9, 51
                // or 18 changes, or when the whole model is rebound.
                if ((dirtyFlags & 0x200f00100L) != 0 && viewModel != null) {
                    viewModelBodyBlocks = viewModel.getBodyBlocks();
                    viewModelNavigator = viewModel.getNavigator();
                    viewModelCurrentFontScale = viewModel.getCurrentFontScale();
                    viewModelArticle = viewModel.getArticle();
                    viewModelConsentManager = viewModel.getConsentManager();
                }
                // The enabled flag is recorded as marker 0x80000000000000 when true and
                // 0x40000000000000 when false. The true marker later allows the detail-content
                // flag to be read.
                if ((dirtyFlags & 0x2000e0100L) != 0) {
                    if (viewModel != null) {
                        viewModelIsReadSpeakerEnabled = viewModel.isReadSpeakerEnabled();
                    }
                    if ((dirtyFlags & 0x2000e0100L) != 0) {
                        if (viewModelIsReadSpeakerEnabled) {
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x200010100L) != 0 && viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Loading is read and negated. Marker 0x800000000 records not loading and
                // 0x400000000 records loading, and the not-loading marker later allows the error
                // check.
                if ((dirtyFlags & 0x200020100L) != 0) {
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    viewModelIsNotLoading = !viewModelIsLoading;
                    if ((dirtyFlags & 0x200020100L) != 0) {
                        if (viewModelIsNotLoading) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                }
                // The title font has no property bit of its own, so it is reloaded only for a new
                // model or a full bind.
                if ((dirtyFlags & 0x200000100L) != 0 && viewModel != null) {
                    viewModelTitleFont = viewModel.getTitleFont();
                }
                if ((dirtyFlags & 0x200008100L) != 0) {
                    boolean viewModelShouldShowChapeau = false;
                    if (viewModel != null) {
                        viewModelShouldShowChapeau = viewModel.getShouldShowChapeau();
                    }
                    if ((dirtyFlags & 0x200008100L) != 0) {
                        dirtyFlags |= ((viewModelShouldShowChapeau) ? 0x2000000000L : 0x1000000000L);
                    }
                    viewModelShouldShowChapeauViewVISIBLEViewGONE = ((viewModelShouldShowChapeau) ? (View.VISIBLE) : (View.GONE));
                }
                // Popular videos use mask 0x300000100, where bit 0x100000000 comes from id 60.
                // getFromList returns null for an index out of range, so a list of two articles
                // fills items one and two and leaves three and four with null.
                if ((dirtyFlags & 0x300000100L) != 0) {
                    List<Article> viewModelPopularVideos = null;
                    if (viewModel != null) {
                        viewModelPopularVideos = viewModel.getPopularVideos();
                    }
                    if (viewModelPopularVideos != null) {
                        viewModelPopularVideosIndexThree = ViewDataBinding.getFromList(viewModelPopularVideos, 2);
                        viewModelPopularVideosIndexTwo = ViewDataBinding.getFromList(viewModelPopularVideos, 1);
                        viewModelPopularVideosIndexFour = ViewDataBinding.getFromList(viewModelPopularVideos, 3);
                        viewModelPopularVideosIndexOne = ViewDataBinding.getFromList(viewModelPopularVideos, 0);
                    }
                }
                // Inverted mapping: an empty model hides mboundView3 (GONE), and a non-empty one
                // shows it.
                if ((dirtyFlags & 0x200001100L) != 0) {
                    boolean viewModelIsEmpty = false;
                    if (viewModel != null) {
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    if ((dirtyFlags & 0x200001100L) != 0) {
                        dirtyFlags |= ((viewModelIsEmpty) ? 0x8000000000000000L : 0x4000000000000000L);
                    }
                    viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // The related-articles loading flag records its branch in the second local word,
                // as 0x2 for true and 0x1 for false.
                if ((dirtyFlags & 0x240000100L) != 0) {
                    boolean viewModelIsLoadingRelatedArticles = false;
                    if (viewModel != null) {
                        viewModelIsLoadingRelatedArticles = viewModel.isLoadingRelatedArticles();
                    }
                    if ((dirtyFlags & 0x240000100L) != 0) {
                        dirtyFlags_1 |= ((viewModelIsLoadingRelatedArticles) ? 0x2L : 0x1L);
                    }
                    viewModelIsLoadingRelatedArticlesViewVISIBLEViewGONE = ((viewModelIsLoadingRelatedArticles) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x200004100L) != 0) {
                    boolean viewModelIsPremium = false;
                    if (viewModel != null) {
                        viewModelIsPremium = viewModel.isPremium();
                    }
                    if ((dirtyFlags & 0x200004100L) != 0) {
                        dirtyFlags |= ((viewModelIsPremium) ? 0x2000000000000000L : 0x1000000000000000L);
                    }
                    viewModelIsPremiumViewVISIBLEViewGONE = ((viewModelIsPremium) ? (View.VISIBLE) : (View.GONE));
                }
                // Mask 0x230000100 holds ids 74 and 67 (0x10000000 and 0x20000000), but visibility
                // uses only 0x210000100. The second-word marker 0x8, set when the flag is true, is
                // what later allows getRelatedArticles to be called.
                if ((dirtyFlags & 0x230000100L) != 0) {
                    if (viewModel != null) {
                        viewModelShouldShowRelatedArticles = viewModel.getShouldShowRelatedArticles();
                    }
                    if ((dirtyFlags & 0x210000100L) != 0) {
                        dirtyFlags |= ((viewModelShouldShowRelatedArticles) ? 0x200000000000000L : 0x100000000000000L);
                    }
                    if ((dirtyFlags & 0x230000100L) != 0) {
                        dirtyFlags_1 |= ((viewModelShouldShowRelatedArticles) ? 0x8L : 0x4L);
                    }
                    // Example: with the flag false and id 74 dirty, the container becomes GONE.
                    // Otherwise VISIBLE is chosen, but it is applied only when the narrower mask
                    // is dirty.
                    if ((dirtyFlags & 0x210000100L) != 0 && !viewModelShouldShowRelatedArticles) {
                        viewModelShouldShowRelatedArticlesViewVISIBLEViewGONE = View.GONE;
                    }
                    else {
                        viewModelShouldShowRelatedArticlesViewVISIBLEViewGONE = View.VISIBLE;
                    }
                }
                if ((dirtyFlags & 0x201000100L) != 0) {
                    boolean viewModelHaveTags = false;
                    if (viewModel != null) {
                        viewModelHaveTags = viewModel.getHaveTags();
                    }
                    if ((dirtyFlags & 0x201000100L) != 0) {
                        dirtyFlags |= ((viewModelHaveTags) ? 0x20000000000000L : 0x10000000000000L);
                    }
                    viewModelHaveTagsViewVISIBLEViewGONE = ((viewModelHaveTags) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x200002100L) != 0) {
                    boolean viewModelIsVideoArticle = false;
                    if (viewModel != null) {
                        viewModelIsVideoArticle = viewModel.isVideoArticle();
                    }
                    if ((dirtyFlags & 0x200002100L) != 0) {
                        dirtyFlags |= ((viewModelIsVideoArticle) ? 0x20000000000L : 0x10000000000L);
                    }
                    viewModelIsVideoArticleViewVISIBLEViewGONE = ((viewModelIsVideoArticle) ? (View.VISIBLE) : (View.GONE));
                }
                // Bit 0x4000000 (id 72) drives both the wrapper visibility and the list, while bit
                // 0x8000000 (id 28) drives only the list. The true marker 0x800000000000000 allows
                // the articles to be fetched later.
                if ((dirtyFlags & 0x20c000100L) != 0) {
                    if (viewModel != null) {
                        viewModelShouldShowFastNews = viewModel.getShouldShowFastNews();
                    }
                    if ((dirtyFlags & 0x204000100L) != 0) {
                        dirtyFlags |= ((viewModelShouldShowFastNews) ? 0x200000000000L : 0x100000000000L);
                    }
                    if ((dirtyFlags & 0x20c000100L) != 0) {
                        dirtyFlags |= ((viewModelShouldShowFastNews) ? 0x800000000000000L : 0x400000000000000L);
                    }
                    if ((dirtyFlags & 0x204000100L) != 0 && !viewModelShouldShowFastNews) {
                        viewModelShouldShowFastNewsViewVISIBLEViewGONE = View.GONE;
                    }
                    else {
                        viewModelShouldShowFastNewsViewVISIBLEViewGONE = View.VISIBLE;
                    }
                }
                // The message and the code are read together, so a change to either id 25 or id 26
                // sends both again to showMessageIfError.
                if ((dirtyFlags & 0x200000d00L) != 0 && viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    viewModelErrorCode = viewModel.getErrorCode();
                }
                // A single ad flag controls the visibility of both banner includes.
                if ((dirtyFlags & 0x202000100L) != 0) {
                    boolean viewModelShouldShowAd = false;
                    if (viewModel != null) {
                        viewModelShouldShowAd = viewModel.getShouldShowAd();
                    }
                    if ((dirtyFlags & 0x202000100L) != 0) {
                        dirtyFlags |= ((viewModelShouldShowAd) ? 0x8000000000000L : 0x4000000000000L);
                    }
                    viewModelShouldShowAdViewVISIBLEViewGONE = ((viewModelShouldShowAd) ? (View.VISIBLE) : (View.GONE));
                }
                // Bit 0x80000000 from id 73 controls whether the whole popular video block is
                // shown.
                if ((dirtyFlags & 0x280000100L) != 0) {
                    boolean viewModelShouldShowPopularVideo = false;
                    if (viewModel != null) {
                        viewModelShouldShowPopularVideo = viewModel.getShouldShowPopularVideo();
                    }
                    if ((dirtyFlags & 0x280000100L) != 0) {
                        dirtyFlags |= ((viewModelShouldShowPopularVideo) ? 0x80000000000L : 0x40000000000L);
                    }
                    viewModelShouldShowPopularVideoViewVISIBLEViewGONE = ((viewModelShouldShowPopularVideo) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // second pass: values whose reads depend on the flags raised above
        List viewModelRelatedArticles = ((dirtyFlags_1 & 0x8L) != 0 && viewModel != null) ? viewModel.getRelatedArticles() : null;
        // The fast-news articles are fetched only when this pass set the true marker for the
        // fast-news flag. The getter is not called when the list would be hidden.
        List viewModelFastNewsArticles = ((dirtyFlags & 0x800000000000000L) != 0 && viewModel != null) ? viewModel.getFastNewsArticles() : null;
        boolean viewModelShouldShowDetailContent = false;
        // The detail-content flag is read only when the enabled marker is set, that is, when the
        // enabled flag read earlier in this pass was true.
        if ((dirtyFlags & 0x80000000000000L) != 0 && viewModel != null) {
            viewModelShouldShowDetailContent = viewModel.getShouldShowDetailContent();
        }
        // The result is enabled ? shouldShowDetailContent : false, and it is forced to false when
        // the enabled mask is clean. Markers 0x8000000000 and 0x4000000000 record the outcome.
        if ((dirtyFlags & 0x2000e0100L) != 0) {
                // read isReadSpeakerEnabled ? shouldShowDetailContent : false
                if (!viewModelIsReadSpeakerEnabled) {
                    viewModelShouldShowDetailContent = false;
                }
                if ((dirtyFlags & 0x2000e0100L) != 0) {
                    dirtyFlags |= ((viewModelShouldShowDetailContent) ? 0x8000000000L : 0x4000000000L);
                }
        }
        else {
                viewModelShouldShowDetailContent = false;
        }
        // Clears the list unless its mask is dirty and the flag is true, so setFastNewsArticles
        // receives null whenever fast news is hidden.
        if ((dirtyFlags & 0x20c000100L) == 0 || !viewModelShouldShowFastNews) {
            viewModelFastNewsArticles = null;
        }
        // The related list is passed on only while the flag is true; otherwise setRelatedArticles
        // receives null.
        List viewModelShouldShowRelatedArticlesViewModelRelatedArticles = ((dirtyFlags & 0x230000100L) != 0 && viewModelShouldShowRelatedArticles) ? viewModelRelatedArticles : null;
        // When detail content is shown, loading is read again. The combined flag below then gets a
        // real value even in a pass where the loading mask 0x200020100 was clean and the first
        // read was skipped.
        if ((dirtyFlags & 0x8000000000L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                viewModelIsNotLoading = !viewModelIsLoading;
                if ((dirtyFlags & 0x200020100L) != 0) {
                    if (viewModelIsNotLoading) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
        }
        // Example: detail content true and not loading gives true and marker 0x800000000000. Still
        // loading gives false and marker 0x400000000000.
        boolean showDetailContentAndNotLoading = false;
        if ((dirtyFlags & 0x2000e0100L) != 0) {
                showDetailContentAndNotLoading = ((viewModelShouldShowDetailContent) ? (viewModelIsNotLoading) : (false));
                if ((dirtyFlags & 0x2000e0100L) != 0) {
                    dirtyFlags |= ((showDetailContentAndNotLoading) ? 0x800000000000L : 0x400000000000L);
                }
        }
        boolean viewModelHasNoError = false;
        // 0x800800000000 joins the not-loading marker 0x800000000 and the combined-flag marker
        // 0x800000000000. hasError is called only when one of them is set. Otherwise the value
        // stays false, which has no effect because both of its uses pair it with a flag that is
        // then false.
        if ((dirtyFlags & 0x800800000000L) != 0) {
            viewModelHasNoError = !(viewModel != null ? viewModel.hasError() : false);
        }
        int notLoadingAndNoErrorViewVISIBLEViewGONE = 0;
        // Example: with a null view model, not-loading is true and no-error is true, so
        // mboundView8 becomes VISIBLE.
        if ((dirtyFlags & 0x200020100L) != 0) {
                boolean notLoadingAndNoError = ((viewModelIsNotLoading) ? (viewModelHasNoError) : (false));
                if ((dirtyFlags & 0x200020100L) != 0) {
                    dirtyFlags |= ((notLoadingAndNoError) ? 0x2000000000000L : 0x1000000000000L);
                }
                notLoadingAndNoErrorViewVISIBLEViewGONE = ((notLoadingAndNoError) ? (View.VISIBLE) : (View.GONE));
        }
        // The button is shown only when all four conditions hold: enabled, detail content allowed,
        // not loading and no error.
        boolean showReadSpeaker = ((dirtyFlags & 0x2000e0100L) != 0) ? ((showDetailContentAndNotLoading) ? (viewModelHasNoError) : (false)) : false;

        if ((dirtyFlags & 0x202000100L) != 0) {
            // Each view write below uses the same mask as the value it applies, so views whose
            // inputs did not change are left untouched.
            this.adDetailBottom.getRoot().setVisibility(viewModelShouldShowAdViewVISIBLEViewGONE);
            this.adDetailSidebar.getRoot().setVisibility(viewModelShouldShowAdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200f00100L) != 0) {
            // Passes the five values read together under 0x200f00100, plus fixed arguments and a
            // text size integer taken from resources.
            TGArticleDetailCustomBindings.setBlocks(this.articleDetailBlocks, viewModelCurrentFontScale, this.articleDetailBlocks.getResources().getInteger(nl.velmevo.core.R.integer.article_text_medium), true, viewModelBodyBlocks, viewModelNavigator, viewModelArticle, null, false, 0, viewModelConsentManager);
        }
        if ((dirtyFlags & 0x200008100L) != 0) {
            this.articleDetailChapeau.setVisibility(viewModelShouldShowChapeauViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20c000100L) != 0) {
            TGArticleDetailCustomBindings.setFastNewsArticles(this.articleDetailFastNewsList, viewModelFastNewsArticles);
        }
        if ((dirtyFlags & 0x240000100L) != 0) {
            this.articleDetailLoadingRelatedArticles.setVisibility(viewModelIsLoadingRelatedArticlesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x210000100L) != 0) {
            this.articleDetailRelatedArticlesContainer.setVisibility(viewModelShouldShowRelatedArticlesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x230000100L) != 0) {
            TGArticleDetailCustomBindings.setRelatedArticles(this.articleDetailRelatedArticlesList, viewModelShouldShowRelatedArticlesViewModelRelatedArticles);
        }
        if ((dirtyFlags & 0x200000d00L) != 0) {
            TGArticleDetailCustomBindings.showMessageIfError(this.articleDetailRoot, viewModelErrorMessage, viewModelErrorCode);
        }
        if ((dirtyFlags & 0x201000100L) != 0) {
            this.articleDetailTagsWrapper.setVisibility(viewModelHaveTagsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200010100L) != 0) {
            TextViewBindingAdapter.setText(this.articleDetailTitle, viewModelTitle);
        }
        // On a new model or a full bind, the title font is reloaded and the model is passed to
        // seven child bindings. Those children are then bound in this same pass by the
        // executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x200000100L) != 0) {
            TGTextViewCustomBindings.loadFont(this.articleDetailTitle, viewModelTitleFont);
            this.detailPaywall.setViewModel(viewModel);
            this.includeAuthor.setViewModel(viewModel);
            this.mboundView25.setViewModel(viewModel);
            this.videoItem1.setViewModel(viewModel);
            this.videoItem2.setViewModel(viewModel);
            this.videoItem3.setViewModel(viewModel);
            this.videoItem4.setViewModel(viewModel);
        }
        // Runs only on the full-bind bit from invalidateAll. These values never depend on the
        // model: the paywall's tablet flag, the click listener on mboundView5 and the large layout
        // type for the four video items.
        if ((dirtyFlags & 0x200000000L) != 0) {
            this.detailPaywall.setIsTabletLayout(Boolean.TRUE);
            this.mboundView5.setOnClickListener(mCallback50);
            this.videoItem1.setLayoutType("large");
            this.videoItem2.setLayoutType("large");
            this.videoItem3.setLayoutType("large");
            this.videoItem4.setLayoutType("large");
        }
        if ((dirtyFlags & 0x200020100L) != 0) {
            // The loading state goes to the progress indicator include, and mboundView8 gets the
            // combined not-loading and no-error visibility.
            this.mboundView36.setLoading(viewModelIsLoading);
            this.mboundView8.setVisibility(notLoadingAndNoErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x204000100L) != 0) {
            this.mboundView16.setVisibility(viewModelShouldShowFastNewsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200004100L) != 0) {
            this.mboundView26.getRoot().setVisibility(viewModelIsPremiumViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200001100L) != 0) {
            this.mboundView3.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200002100L) != 0) {
            // The clickable area and the play icon share the video-article visibility.
            this.mboundView5.setVisibility(viewModelIsVideoArticleViewVISIBLEViewGONE);
            this.videoPlayerPlayicon.setVisibility(viewModelIsVideoArticleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000e0100L) != 0) {
            // showView receives the combined four-condition boolean rather than a View visibility
            // constant.
            TGViewBindingsKt.showView(this.readSpeakerView, showReadSpeaker);
        }
        if ((dirtyFlags & 0x280000100L) != 0) {
            this.videoBlock.setVisibility(viewModelShouldShowPopularVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300000100L) != 0) {
            // Items missing from a short or null list receive null.
            this.videoItem1.setVideoItem(viewModelPopularVideosIndexOne);
            this.videoItem2.setVideoItem(viewModelPopularVideosIndexTwo);
            this.videoItem3.setVideoItem(viewModelPopularVideosIndexThree);
            this.videoItem4.setVideoItem(viewModelPopularVideosIndexFour);
        }
        // The children run last, after this pass has set their variables, so their own bindings
        // reflect this frame's values.
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(includeAuthor);
        executeBindingsOn(detailPaywall);
        executeBindingsOn(adDetailSidebar);
        executeBindingsOn(mboundView30);
        executeBindingsOn(adDetailBottom);
        executeBindingsOn(videoItem1);
        executeBindingsOn(videoItem2);
        executeBindingsOn(videoItem3);
        executeBindingsOn(videoItem4);
        executeBindingsOn(mboundView36);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TGArticleDetailItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is not checked because mCallback50 is the only callback. The model is read
        // once into a local, and the click is dropped when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openAsVideoArticle();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, but the constructor's invalidateAll replaces them before the
     * first pass. This class only ever writes zero to the second word, because its marker bits
     * live in the executeBindings local. hasPendingBindings still checks it.
     */
    public long mDirtyFlags_1 = 0xffffffffffffffffL;
}
