/*
 * Binds an article detail screen's views to a TGArticleDetailItemViewModel. The constructor maps
 * the inflated layout into 45 slots, assigns views and included sub-bindings to fields, and forces
 * a first full bind. View model notifications reach onFieldChange, which turns each recognised
 * property id into one bit of mDirtyFlags and asks for a rebind; setViewModel and invalidateAll
 * set bits in the same way. executeBindings takes and clears those bits under the object lock,
 * re-reads only the getters whose bits are set, derives visibilities and lists, writes them to the
 * views and then flushes every include. A click on the focus view returns through
 * _internalCallbackOnClick, which asks the view model to open the article as a video.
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
import nl.peldalio.ui.custom.TGChapeauTextView;
import nl.peldalio.ui.custom.TGNestedScrollView;

/**
 * Implements OnClickListener.Listener so that mCallback26, created with this binding as its
 * target, can forward clicks to _internalCallbackOnClick.
 */
public class FragmentArticleDetailBindingImpl extends FragmentArticleDetailBinding implements OnClickListener.Listener {

    /**
     * Records which of the 45 slots hold included layouts. For the view in slot 0, the progress
     * indicator include lands in slot 33. For slot 1, the partner bio, extra lead and two banner
     * includes land in slots 22, 23, 26 and 31. Slots 7, 10, 17, 18 and 19 follow the same
     * pattern.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 34 through 44 so mapBindings can place views that have an id but no
     * binding expression; only the constructor reads these slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, new String[]{"custom_progress_indicator"}, new int[]{33}, new int[]{R.layout.custom_progress_indicator});
        sIncludes.setIncludes(1, new String[]{"include_partner_bio", "detail_peldalio_extra_lead", "body_block_banner", "body_block_banner"}, new int[]{22, 23, 26, 31}, new int[]{R.layout.include_partner_bio, R.layout.detail_peldalio_extra_lead, R.layout.body_block_banner, R.layout.body_block_banner});
        sIncludes.setIncludes(7, new String[]{"include_author"}, new int[]{24}, new int[]{R.layout.include_author});
        sIncludes.setIncludes(10, new String[]{"include_paywall"}, new int[]{25}, new int[]{R.layout.include_paywall});
        sIncludes.setIncludes(17, new String[]{"article_detail_video_block_item", "article_detail_video_block_item"}, new int[]{27, 28}, new int[]{R.layout.article_detail_video_block_item, R.layout.article_detail_video_block_item});
        sIncludes.setIncludes(18, new String[]{"article_detail_video_block_item", "article_detail_video_block_item"}, new int[]{29, 30}, new int[]{R.layout.article_detail_video_block_item, R.layout.article_detail_video_block_item});
        sIncludes.setIncludes(19, new String[]{"include_latest_news_header"}, new int[]{32}, new int[]{R.layout.include_latest_news_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article_detail_upper_parent_scrollview, 34);
        sViewsWithIds.put(R.id.focus_view_hack, 35);
        sViewsWithIds.put(R.id.media_pager_fragment, 36);
        sViewsWithIds.put(R.id.info_blocks, 37);
        sViewsWithIds.put(R.id.social_bottom, 38);
        sViewsWithIds.put(R.id.article_detail_tags_title, 39);
        sViewsWithIds.put(R.id.article_detail_tags_list, 40);
        sViewsWithIds.put(R.id.article_detail_related_articles_wrapper, 41);
        sViewsWithIds.put(R.id.social_separator_top, 42);
        sViewsWithIds.put(R.id.article_detail_related_articles_title, 43);
        sViewsWithIds.put(R.id.most_read_video_title, 44);
    }

    // views
    @NonNull
    public final CustomProgressIndicatorBinding customProgressIndicator;
    /**
     * Slot 1, which per sIncludes is the parent of the partner bio, the extra lead and both banner
     * includes.
     */
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final IncludePartnerBioBinding includePartnerBio;
    @NonNull
    public final DetailPeldalioExtraLeadBinding detailPeldalioExtraLead;
    /**
     * Nullable because slot 21 may be empty after mapping, and the constructor then leaves this
     * null instead of binding it.
     */
    @Nullable
    public final IncludeOutbrainBinding includeOutbrain;
    /**
     * Slot 17, which per sIncludes hosts videoItem1 and videoItem2 from slots 27 and 28;
     * rightVideoWrapper below hosts videoItem3 and videoItem4 from slots 29 and 30.
     */
    @NonNull
    public final LinearLayout leftVideoWrapper;
    @NonNull
    public final LinearLayout rightVideoWrapper;
    @NonNull
    public final IncludeLatestNewsHeaderBinding includeLatestNewsHeader;
    /**
     * Slot 2; executeBindings sets its visibility from isEmpty.
     */
    @NonNull
    public final FrameLayout articleDetailEmptyWrapper;
    /**
     * Slot 4; it is shown only for video articles, and its click goes through mCallback26 to
     * openAsVideoArticle.
     */
    @NonNull
    public final View focusView;
    /**
     * Slot 7, which per sIncludes hosts the author include from slot 24. Its visibility follows
     * contentVisibility together with socialTop.
     */
    @NonNull
    public final LinearLayout socialBottomLayout;
    // listeners
    public final View.OnClickListener mCallback26;
    // pending changes, one bit per observed value
    public long mDirtyFlags = -1L;
    /**
     * Second flag word. The initial -1 in both words marks everything pending until the
     * constructor's invalidateAll resets them. In executeBindings only the local copy of this word
     * gets bits (0x1 to 0x10). Those bits record branch results that gate later reads in the same
     * pass; for example, 0x10 allows getRelatedArticles to be called.
     */
    public long mDirtyFlags_1 = -1L;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 45-slot array using
     * sIncludes and sViewsWithIds, and the array constructor then assigns the fields from it.
     */
    public FragmentArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    /**
     * Expects an array already filled by mapBindings with the slot layout described in sIncludes
     * and sViewsWithIds; each cast below fails with ClassCastException if a slot holds a different
     * type.
     */
    public FragmentArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local slots, matching cases 0 to 9 in onFieldChange.
        // The remaining arguments pass slot entries, cast to their view or binding types, to the
        // base class fields in its parameter order, with null where this layout supplies no view.
        super(bindingComponent, root, 10
                , (BodyBlockBannerBinding) bindings[26]
                , (BodyBlockBannerBinding) bindings[31]
                , null
                , (LinearLayout) bindings[11]
                , null
                , (View) bindings[5]
                , (RecyclerView) bindings[20]
                , (LinearLayout) bindings[19]
                , (ProgressBar) bindings[15]
                , (FrameLayout) bindings[13]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[43]
                , (LinearLayout) bindings[41]
                , (FrameLayout) bindings[0]
                , (RecyclerView) bindings[40]
                , (TextView) bindings[39]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[6]
                , (TGNestedScrollView) bindings[34]
                , null
                , (IncludePaywallBinding) bindings[25]
                , (EditText) bindings[35]
                , (IncludeAuthorBinding) bindings[24]
                , (RecyclerView) bindings[37]
                , (FrameLayout) bindings[36]
                , (TextView) bindings[44]
                , (FrameLayout) bindings[10]
                , (ReadSpeakerButtonView) bindings[9]
                , null
                , (SocialLayoutView) bindings[38]
                , null
                , (View) bindings[42]
                , (SocialLayoutView) bindings[8]
                , (LinearLayout) bindings[16]
                , (ArticleDetailVideoBlockItemBinding) bindings[27]
                , (ArticleDetailVideoBlockItemBinding) bindings[28]
                , (ArticleDetailVideoBlockItemBinding) bindings[29]
                , (ArticleDetailVideoBlockItemBinding) bindings[30]
                , (ImageView) bindings[3]
        );
        // setContainedBinding links each include to this binding as its child. The setTag(null)
        // calls clear the tags that slot mapping relied on, so those views keep no
        // binding-specific tag.
        setContainedBinding(this.adDetailBottom);
        setContainedBinding(this.adDetailGroupDeal);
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
        // Fields declared in this class are assigned here, after super returns, because the base
        // constructor only receives the fields it declares.
        this.customProgressIndicator = (CustomProgressIndicatorBinding) bindings[33];
        setContainedBinding(this.customProgressIndicator);
        this.detailContainer = (LinearLayout) bindings[1];
        this.detailContainer.setTag(null);
        this.includePartnerBio = (IncludePartnerBioBinding) bindings[22];
        setContainedBinding(this.includePartnerBio);
        this.detailPeldalioExtraLead = (DetailPeldalioExtraLeadBinding) bindings[23];
        setContainedBinding(this.detailPeldalioExtraLead);
        Object iincludeOutbrain = bindings[21];
        // Slot 21 holds a plain view rather than a binding, so it is bound only if the view is
        // present.
        this.includeOutbrain = iincludeOutbrain != null ? IncludeOutbrainBinding.bind((View) iincludeOutbrain) : null;
        this.leftVideoWrapper = (LinearLayout) bindings[17];
        this.leftVideoWrapper.setTag(null);
        this.rightVideoWrapper = (LinearLayout) bindings[18];
        this.rightVideoWrapper.setTag(null);
        this.includeLatestNewsHeader = (IncludeLatestNewsHeaderBinding) bindings[32];
        setContainedBinding(this.includeLatestNewsHeader);
        this.articleDetailEmptyWrapper = (FrameLayout) bindings[2];
        this.articleDetailEmptyWrapper.setTag(null);
        this.focusView = (View) bindings[4];
        this.focusView.setTag(null);
        this.socialBottomLayout = (LinearLayout) bindings[7];
        this.socialBottomLayout.setTag(null);
        this.paywallContainer.setTag(null);
        this.readSpeakerView.setTag(null);
        this.socialTop.setTag(null);
        this.videoBlock.setTag(null);
        setContainedBinding(this.videoItem1);
        setContainedBinding(this.videoItem2);
        setContainedBinding(this.videoItem3);
        setContainedBinding(this.videoItem4);
        this.videoPlayerPlayicon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        // Forces the first pass to bind everything: the initial -1 flags are replaced by the
        // single all-bit, and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x400000000 appears in every mask that executeBindings tests. Setting only this bit
        // therefore recomputes every block, and it also runs the one-time setup guarded by that
        // bit alone. mDirtyFlags_1 is zeroed because executeBindings derives its bits afresh in
        // each pass.
        synchronized (this) {
            mDirtyFlags = 0x400000000L;
            mDirtyFlags_1 = 0L;
        }
        // Each include is invalidated outside the lock so that it rebinds fully in its own flush.
        // The flush happens at the end of this binding's next pass, which requestRebind schedules.
        includePartnerBio.invalidateAll();
        detailPeldalioExtraLead.invalidateAll();
        includeAuthor.invalidateAll();
        detailPaywall.invalidateAll();
        adDetailBottom.invalidateAll();
        videoItem1.invalidateAll();
        videoItem2.invalidateAll();
        videoItem3.invalidateAll();
        videoItem4.invalidateAll();
        adDetailGroupDeal.invalidateAll();
        includeLatestNewsHeader.invalidateAll();
        customProgressIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first. Each include is then asked in
        // turn, and the first one with work pending ends the search. Bits 0x1 to 0x80 and 0x200,
        // set when an include reports a change, count here as well.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (includePartnerBio.hasPendingBindings()) {
            return true;
        }
        if (detailPeldalioExtraLead.hasPendingBindings()) {
            return true;
        }
        if (includeAuthor.hasPendingBindings()) {
            return true;
        }
        if (detailPaywall.hasPendingBindings()) {
            return true;
        }
        if (adDetailBottom.hasPendingBindings()) {
            return true;
        }
        if (videoItem1.hasPendingBindings()) {
            return true;
        }
        if (videoItem2.hasPendingBindings()) {
            return true;
        }
        if (videoItem3.hasPendingBindings()) {
            return true;
        }
        if (videoItem4.hasPendingBindings()) {
            return true;
        }
        if (adDetailGroupDeal.hasPendingBindings()) {
            return true;
        }
        if (includeLatestNewsHeader.hasPendingBindings()) {
            return true;
        }
        if (customProgressIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 96 is accepted, and it is routed to setViewModel. Any other id returns
        // false, so the caller can tell this binding has no such variable. A value of the wrong
        // type for id 96 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (96 == variableId) {
            setViewModel((TGArticleDetailItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGArticleDetailItemViewModel ViewModel) {
        // Registering in slot 8 starts observing the new model, and stops observing the previous
        // one, before the field is replaced. Its notifications then arrive in onChangeViewModel.
        // Bit 0x100 is part of every view model mask, so the next pass re-reads all getters. Null
        // is allowed: every getter call below is guarded, so flags fall back to false and lists to
        // null.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 96 changed, then schedules the rebind that
        // applies the new model.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include so that lifecycle-aware values in them follow the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includePartnerBio.setLifecycleOwner(lifecycleOwner);
        detailPeldalioExtraLead.setLifecycleOwner(lifecycleOwner);
        includeAuthor.setLifecycleOwner(lifecycleOwner);
        detailPaywall.setLifecycleOwner(lifecycleOwner);
        adDetailBottom.setLifecycleOwner(lifecycleOwner);
        videoItem1.setLifecycleOwner(lifecycleOwner);
        videoItem2.setLifecycleOwner(lifecycleOwner);
        videoItem3.setLifecycleOwner(lifecycleOwner);
        videoItem4.setLifecycleOwner(lifecycleOwner);
        adDetailGroupDeal.setLifecycleOwner(lifecycleOwner);
        includeLatestNewsHeader.setLifecycleOwner(lifecycleOwner);
        customProgressIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed object was registered under: slots 0 to 7 and 9
        // dispatch to include handlers, and slot 8 to the view model handler. A true result makes
        // the base class request a rebind. Unknown slots return false, and nothing happens.
        switch (localFieldId) {
            case 0:
                return onChangeFirstBanner((BodyBlockBannerBinding) object, fieldId);
            case 1:
                return onChangeSecondBanner((BodyBlockBannerBinding) object, fieldId);
            case 2:
                return onChangeAuthor((IncludeAuthorBinding) object, fieldId);
            case 3:
                return onChangePaywall((IncludePaywallBinding) object, fieldId);
            case 4:
                return onChangeVideoItem1((ArticleDetailVideoBlockItemBinding) object, fieldId);
            case 5:
                return onChangeVideoItem2((ArticleDetailVideoBlockItemBinding) object, fieldId);
            case 6:
                return onChangeVideoItem3((ArticleDetailVideoBlockItemBinding) object, fieldId);
            case 7:
                return onChangeThirdBanner((BodyBlockBannerBinding) object, fieldId);
            case 8:
                return onChangeViewModel((TGArticleDetailItemViewModel) object, fieldId);
            case 9:
                return onChangeVideoItem4((ArticleDetailVideoBlockItemBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeFirstBanner(BodyBlockBannerBinding FirstBanner, int fieldId) {
        // Only field id 0, a change of the whole object, marks bit 0x1; any other id returns false
        // and causes no rebind. The other include handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondBanner(BodyBlockBannerBinding SecondBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdBanner(BodyBlockBannerBinding ThirdBanner, int fieldId) {
        // Bit 0x80 matches slot 7. Include bits follow their slot numbers throughout, which is why
        // VideoItem4 in slot 9 uses 0x200 rather than the next free bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAuthor(IncludeAuthorBinding Author, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePaywall(IncludePaywallBinding Paywall, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVideoItem1(ArticleDetailVideoBlockItemBinding VideoItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVideoItem2(ArticleDetailVideoBlockItemBinding VideoItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVideoItem3(ArticleDetailVideoBlockItemBinding VideoItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVideoItem4(ArticleDetailVideoBlockItemBinding VideoItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TGArticleDetailItemViewModel ViewModel, int fieldId) {
        // Maps each view model property id to one flag bit. For example, id 86 sets 0x20000, which
        // is in the mask 0x400020100 that gates re-reading getTitle and setting the title text.
        // Field id 0, the whole-object change, sets the same 0x100 bit as setViewModel and so
        // forces a full re-read. Ids not listed return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        synchronized (this) {
            // Flags are copied and zeroed under the lock. A notification that arrives during the
            // pass then sets fresh bits for a later pass instead of being cleared unseen. The rest
            // of the method works only on the local copies.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once, so the whole pass uses a single view model even if setViewModel runs during
        // it.
        TGArticleDetailItemViewModel viewModel = mViewModel;
        // The attribute id is needed only on a full bind, which is the only time
        // setTextWrapBackgroundColor is called below.
        int chapeauBackgroundColor = (dirtyFlags & 0x400000000L) != 0L ? nl.velmevo.core.R.attr.color_tint_secondary : 0;
        boolean readSpeakerEnabled;
        boolean loading;
        boolean notLoading;
        boolean shouldShowRelatedArticles;
        boolean shouldShowFastNews;
        String chapeau;
        String title;
        String titleFont;
        String errorMessage;
        int errorCode;
        int chapeauVisibility;
        int emptyWrapperVisibility;
        int loadingRelatedArticlesVisibility;
        int extraLeadVisibility;
        int relatedArticlesContainerVisibility;
        int tagsVisibility;
        int videoArticleVisibility;
        int fastNewsVisibility;
        int adVisibility;
        int popularVideoVisibility;
        List<Article.BodyBlock> bodyBlocks;
        ITGArticleDetailNavigator navigator;
        FontScale currentFontScale;
        Article article;
        ConsentManager consentManager;
        // These start as null. Items beyond the end of the list, or all four items when the list
        // is null, are therefore bound with null.
        Article popularVideo0 = null;
        Article popularVideo1 = null;
        Article popularVideo2 = null;
        Article popularVideo3 = null;

        // 0x7fffffd00 is the union of the all-bit, the view model bit 0x100 and every property bit
        // from 0x400 to 0x200000000. Bit 0x200 and the include bits below 0x100 lie outside it, so
        // include changes skip this whole derivation.
        if ((dirtyFlags & 0x7fffffd00L) != 0L) {
            // Each block below tests a mask built from the all-bit, 0x100 and the bits of the
            // properties it reads, and re-reads getters only in that case. Otherwise the value
            // takes a default that is never written, because the matching view update tests the
            // same mask.
            if ((dirtyFlags & 0x401e00100L) != 0L && viewModel != null) {
                bodyBlocks = viewModel.getBodyBlocks();
                navigator = viewModel.getNavigator();
                currentFontScale = viewModel.getCurrentFontScale();
                article = viewModel.getArticle();
                consentManager = viewModel.getConsentManager();
            } else {
                bodyBlocks = null;
                navigator = null;
                currentFontScale = null;
                article = null;
                consentManager = null;
            }
            if ((dirtyFlags & 0x4001c0100L) != 0L) {
                readSpeakerEnabled = viewModel != null && viewModel.isReadSpeakerEnabled();
                // The high bits set in the local copy record outcomes, not pending changes.
                // 0x100000000000000 is set only when read speaker is enabled, and it later allows
                // getShouldShowDetailContent to be read.
                dirtyFlags |= readSpeakerEnabled ? 0x100000000000000L : 0x80000000000000L;
            } else {
                readSpeakerEnabled = false;
            }
            title = (dirtyFlags & 0x400020100L) != 0L && viewModel != null ? viewModel.getTitle() : null;
            if ((dirtyFlags & 0x400040100L) != 0L) {
                loading = viewModel != null && viewModel.isLoading();
                notLoading = !loading;
                // 0x1000000000 records that loading is finished, which is one of the two
                // conditions under which noError is evaluated further down.
                dirtyFlags |= notLoading ? 0x1000000000L : 0x800000000L;
            } else {
                loading = false;
                notLoading = false;
            }
            titleFont = (dirtyFlags & 0x400000100L) != 0L && viewModel != null ? viewModel.getTitleFont() : null;
            chapeau = (dirtyFlags & 0x400008100L) != 0L && viewModel != null ? viewModel.getChapeau() : null;
            if ((dirtyFlags & 0x400010100L) != 0L) {
                boolean shouldShowChapeau = viewModel != null && viewModel.getShouldShowChapeau();
                dirtyFlags |= shouldShowChapeau ? 0x4000000000L : 0x2000000000L;
                chapeauVisibility = shouldShowChapeau ? View.VISIBLE : View.GONE;
            } else {
                chapeauVisibility = 0;
            }
            if ((dirtyFlags & 0x480000100L) != 0L) {
                // getFromList returns null for a null list or an index past its end. A list of two
                // videos therefore binds items 1 and 2 and passes null to items 3 and 4.
                List<Article> popularVideos = viewModel != null ? viewModel.getPopularVideos() : null;
                if (popularVideos != null) {
                    popularVideo2 = ViewDataBinding.getFromList(popularVideos, 2);
                    popularVideo1 = ViewDataBinding.getFromList(popularVideos, 1);
                    popularVideo3 = ViewDataBinding.getFromList(popularVideos, 3);
                    popularVideo0 = ViewDataBinding.getFromList(popularVideos, 0);
                }
            }
            if ((dirtyFlags & 0x400001100L) != 0L) {
                // The wrapper is GONE when isEmpty returns true and VISIBLE otherwise, including
                // when the view model is null.
                boolean empty = viewModel != null && viewModel.isEmpty();
                if (empty) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
                emptyWrapperVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                emptyWrapperVisibility = 0;
            }
            if ((dirtyFlags & 0x420000100L) != 0L) {
                // The related-articles spinner is VISIBLE only while isLoadingRelatedArticles is
                // true, and GONE when it is false or the view model is null.
                boolean loadingRelatedArticles = viewModel != null && viewModel.isLoadingRelatedArticles();
                dirtyFlags_1 |= loadingRelatedArticles ? 0x4L : 0x2L;
                loadingRelatedArticlesVisibility = loadingRelatedArticles ? View.VISIBLE : View.GONE;
            } else {
                loadingRelatedArticlesVisibility = 0;
            }
            if ((dirtyFlags & 0x400004100L) != 0L) {
                // The extra lead include is shown only for premium articles; its root view's
                // visibility is set, not a variable inside it.
                boolean premium = viewModel != null && viewModel.isPremium();
                dirtyFlags |= premium ? 0x4000000000000000L : 0x2000000000000000L;
                extraLeadVisibility = premium ? View.VISIBLE : View.GONE;
            } else {
                extraLeadVisibility = 0;
            }
            if ((dirtyFlags & 0x418000100L) != 0L) {
                // Read when either related-articles bit (0x8000000 or 0x10000000) is set, but its
                // visibility outcome is recorded only under 0x408000100. Setting 0x10 in
                // dirtyFlags_1 on a true result means getRelatedArticles is called only when the
                // list will be shown.
                shouldShowRelatedArticles = viewModel != null && viewModel.getShouldShowRelatedArticles();
                if ((dirtyFlags & 0x408000100L) != 0L) {
                    dirtyFlags |= shouldShowRelatedArticles ? 0x400000000000000L : 0x200000000000000L;
                }
                dirtyFlags_1 |= shouldShowRelatedArticles ? 0x10L : 0x8L;
                // If only 0x10000000 changed, visibility keeps its VISIBLE default but is not
                // applied, because the container update tests 0x408000100.
                relatedArticlesContainerVisibility = (dirtyFlags & 0x408000100L) != 0L && !shouldShowRelatedArticles ? View.GONE : View.VISIBLE;
            } else {
                shouldShowRelatedArticles = false;
                relatedArticlesContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x402000100L) != 0L) {
                boolean haveTags = viewModel != null && viewModel.getHaveTags();
                dirtyFlags |= haveTags ? 0x40000000000000L : 0x20000000000000L;
                tagsVisibility = haveTags ? View.VISIBLE : View.GONE;
            } else {
                tagsVisibility = 0;
            }
            if ((dirtyFlags & 0x400002100L) != 0L) {
                boolean videoArticle = viewModel != null && viewModel.isVideoArticle();
                dirtyFlags |= videoArticle ? 0x40000000000L : 0x20000000000L;
                videoArticleVisibility = videoArticle ? View.VISIBLE : View.GONE;
            } else {
                videoArticleVisibility = 0;
            }
            if ((dirtyFlags & 0x700000100L) != 0L) {
                // As with related articles, setting 0x1000000000000000 on a true result lets
                // getFastNewsArticles be read below. The visibility outcome is recorded only when
                // the visibility mask 0x500000100 matched.
                shouldShowFastNews = viewModel != null && viewModel.getShouldShowFastNews();
                if ((dirtyFlags & 0x500000100L) != 0L) {
                    dirtyFlags |= shouldShowFastNews ? 0x400000000000L : 0x200000000000L;
                }
                dirtyFlags |= shouldShowFastNews ? 0x1000000000000000L : 0x800000000000000L;
                fastNewsVisibility = (dirtyFlags & 0x500000100L) != 0L && !shouldShowFastNews ? View.GONE : View.VISIBLE;
            } else {
                shouldShowFastNews = false;
                fastNewsVisibility = 0;
            }
            // The message and code are read together because showMessageIfError takes both. A null
            // view model yields a null message with code 0.
            if ((dirtyFlags & 0x400000d00L) != 0L && viewModel != null) {
                errorMessage = viewModel.getErrorMessage();
                errorCode = viewModel.getErrorCode();
            } else {
                errorMessage = null;
                errorCode = 0;
            }
            if ((dirtyFlags & 0x404000100L) != 0L) {
                // The ad visibility is applied to the bottom ad include's root view only; the
                // group-deal include gets no visibility from this binding.
                boolean shouldShowAd = viewModel != null && viewModel.getShouldShowAd();
                dirtyFlags |= shouldShowAd ? 0x10000000000000L : 0x8000000000000L;
                adVisibility = shouldShowAd ? View.VISIBLE : View.GONE;
            } else {
                adVisibility = 0;
            }
            if ((dirtyFlags & 0x440000100L) != 0L) {
                boolean shouldShowPopularVideo = viewModel != null && viewModel.getShouldShowPopularVideo();
                dirtyFlags |= shouldShowPopularVideo ? 0x100000000000L : 0x80000000000L;
                popularVideoVisibility = shouldShowPopularVideo ? View.VISIBLE : View.GONE;
            } else {
                popularVideoVisibility = 0;
            }
        } else {
            chapeau = null;
            title = null;
            titleFont = null;
            currentFontScale = null;
            bodyBlocks = null;
            navigator = null;
            article = null;
            consentManager = null;
            errorMessage = null;
            errorCode = 0;
            readSpeakerEnabled = false;
            loading = false;
            notLoading = false;
            shouldShowRelatedArticles = false;
            shouldShowFastNews = false;
            chapeauVisibility = 0;
            emptyWrapperVisibility = 0;
            loadingRelatedArticlesVisibility = 0;
            extraLeadVisibility = 0;
            relatedArticlesContainerVisibility = 0;
            tagsVisibility = 0;
            videoArticleVisibility = 0;
            fastNewsVisibility = 0;
            adVisibility = 0;
            popularVideoVisibility = 0;
        }

        List relatedArticles = (dirtyFlags_1 & 0x10L) != 0L && viewModel != null ? viewModel.getRelatedArticles() : null;
        List fastNewsArticles = (dirtyFlags & 0x1000000000000000L) != 0L && viewModel != null ? viewModel.getFastNewsArticles() : null;
        // Requires the bit set in the read speaker step. getShouldShowDetailContent is therefore
        // skipped when read speaker is off or was not re-evaluated in this pass.
        boolean shouldShowDetailContent = (dirtyFlags & 0x100000000000000L) != 0L && viewModel != null && viewModel.getShouldShowDetailContent();
        if ((dirtyFlags & 0x4001c0100L) != 0L) {
            // detail content only counts while read speaker is enabled
            if (!readSpeakerEnabled) {
                shouldShowDetailContent = false;
            }
            dirtyFlags |= shouldShowDetailContent ? 0x10000000000L : 0x8000000000L;
        } else {
            shouldShowDetailContent = false;
        }
        // When fast news is hidden, or was not re-evaluated, setFastNewsArticles receives null
        // instead of a list.
        if ((dirtyFlags & 0x700000100L) == 0L || !shouldShowFastNews) {
            fastNewsArticles = null;
        }
        // The related list is passed on only while shouldShowRelatedArticles is true; otherwise
        // setRelatedArticles receives null.
        List shownRelatedArticles = (dirtyFlags & 0x418000100L) != 0L && shouldShowRelatedArticles ? relatedArticles : null;
        // loading may not have been read in this pass. A notification for id 65 sets only 0x80000,
        // which is in the read speaker mask but not in the loading mask 0x400040100, so loading
        // would still be false. Re-reading it when detail content is shown keeps notLoading from
        // being wrongly true.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (viewModel != null) {
                loading = viewModel.isLoading();
            }
            notLoading = !loading;
            if ((dirtyFlags & 0x400040100L) != 0L) {
                dirtyFlags |= notLoading ? 0x1000000000L : 0x800000000L;
            }
        }
        boolean showDetailWhileNotLoading;
        if ((dirtyFlags & 0x4001c0100L) != 0L) {
            // True only when detail content is shown and loading has finished. The recorded
            // 0x1000000000000 bit is the other condition that allows noError to be evaluated.
            showDetailWhileNotLoading = shouldShowDetailContent && notLoading;
            dirtyFlags |= showDetailWhileNotLoading ? 0x1000000000000L : 0x800000000000L;
        } else {
            showDetailWhileNotLoading = false;
        }
        // Evaluated only if notLoading or showDetailWhileNotLoading was recorded true in this
        // pass; otherwise it is false. A null view model counts as having no error.
        boolean noError = (dirtyFlags & 0x1001000000000L) != 0L && !(viewModel != null && viewModel.hasError());
        int contentVisibility;
        if ((dirtyFlags & 0x400040100L) != 0L) {
            // Example: not loading and no error gives VISIBLE. Loading gives GONE whatever
            // hasError would return, because noError is not evaluated in that case.
            boolean showContent = notLoading && noError;
            dirtyFlags |= showContent ? 0x4000000000000L : 0x2000000000000L;
            contentVisibility = showContent ? View.VISIBLE : View.GONE;
        } else {
            contentVisibility = 0;
        }
        long readSpeakerViewFlags = dirtyFlags & 0x4001c0100L;
        // Read speaker is shown only when it is enabled, detail content is to be shown, loading is
        // done and there is no error. For example, enabled with isLoading true hides it.
        boolean showReadSpeaker = readSpeakerViewFlags != 0L && showDetailWhileNotLoading && noError;

        if ((dirtyFlags & 0x404000100L) != 0L) {
            this.adDetailBottom.getRoot().setVisibility(adVisibility);
        }
        if ((dirtyFlags & 0x401e00100L) != 0L) {
            // setBlocks receives the font scale, the medium article text size from an integer
            // resource, the body blocks, navigator, article and consent manager in one call. A
            // change to any one input therefore rebinds all blocks; the literal false, null and 0
            // arguments are fixed here.
            TGArticleDetailCustomBindings.setBlocks(this.articleDetailBlocks, currentFontScale,
                    this.articleDetailBlocks.getResources().getInteger(nl.velmevo.core.R.integer.article_text_medium),
                    false, bodyBlocks, navigator, article, null, false, 0, consentManager);
        }
        if ((dirtyFlags & 0x400008100L) != 0L) {
            TextViewBindingAdapter.setText((TGChapeauTextView) this.articleDetailChapeau, chapeau);
        }
        if ((dirtyFlags & 0x400010100L) != 0L) {
            ((TGChapeauTextView) this.articleDetailChapeau).setVisibility(chapeauVisibility);
        }
        if ((dirtyFlags & 0x400000000L) != 0L) {
            // One-time setup, run only on a full bind: the chapeau background attribute, the
            // non-tablet paywall flag, the focus view click listener and the small layout type for
            // the four video items.
            TGTextViewCustomBindings.setTextWrapBackgroundColor((TGChapeauTextView) this.articleDetailChapeau, chapeauBackgroundColor);
            this.detailPaywall.setIsTabletLayout(Boolean.FALSE);
            this.focusView.setOnClickListener(mCallback26);
            this.videoItem1.setLayoutType("small");
            this.videoItem2.setLayoutType("small");
            this.videoItem3.setLayoutType("small");
            this.videoItem4.setLayoutType("small");
        }
        if ((dirtyFlags & 0x700000100L) != 0L) {
            TGArticleDetailCustomBindings.setFastNewsArticles(this.articleDetailFastNewsList, fastNewsArticles);
        }
        if ((dirtyFlags & 0x500000100L) != 0L) {
            this.articleDetailFastNewsWrapper.setVisibility(fastNewsVisibility);
        }
        if ((dirtyFlags & 0x420000100L) != 0L) {
            this.articleDetailLoadingRelatedArticles.setVisibility(loadingRelatedArticlesVisibility);
        }
        if ((dirtyFlags & 0x408000100L) != 0L) {
            this.articleDetailRelatedArticlesContainer.setVisibility(relatedArticlesContainerVisibility);
        }
        if ((dirtyFlags & 0x418000100L) != 0L) {
            TGArticleDetailCustomBindings.setRelatedArticles(this.articleDetailRelatedArticlesList, shownRelatedArticles);
        }
        if ((dirtyFlags & 0x400000d00L) != 0L) {
            TGArticleDetailCustomBindings.showMessageIfError(this.articleDetailRoot, errorMessage, errorCode);
        }
        if ((dirtyFlags & 0x402000100L) != 0L) {
            this.articleDetailTagsWrapper.setVisibility(tagsVisibility);
        }
        if ((dirtyFlags & 0x400020100L) != 0L) {
            TextViewBindingAdapter.setText(this.articleDetailTitle, title);
        }
        if ((dirtyFlags & 0x400000100L) != 0L) {
            TGTextViewCustomBindings.loadFont(this.articleDetailTitle, titleFont);
            // The includes receive the view model only on full binds or model swaps. Property
            // changes reach them through their own bindings, not through this one.
            this.detailPaywall.setViewModel(viewModel);
            this.includeAuthor.setViewModel(viewModel);
            this.includePartnerBio.setViewModel(viewModel);
            this.videoItem1.setViewModel(viewModel);
            this.videoItem2.setViewModel(viewModel);
            this.videoItem3.setViewModel(viewModel);
            this.videoItem4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x400040100L) != 0L) {
            // contentVisibility is applied to both social layouts, so they appear together, and
            // only once loading has finished without error.
            this.customProgressIndicator.setLoading(loading);
            this.socialBottomLayout.setVisibility(contentVisibility);
            this.socialTop.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x400004100L) != 0L) {
            this.detailPeldalioExtraLead.getRoot().setVisibility(extraLeadVisibility);
        }
        if ((dirtyFlags & 0x400001100L) != 0L) {
            this.articleDetailEmptyWrapper.setVisibility(emptyWrapperVisibility);
        }
        if ((dirtyFlags & 0x400002100L) != 0L) {
            // The focus view and play icon share the video-article visibility, so the click target
            // that opens the video exists only for video articles.
            this.focusView.setVisibility(videoArticleVisibility);
            this.videoPlayerPlayicon.setVisibility(videoArticleVisibility);
        }
        if (readSpeakerViewFlags != 0L) {
            // showView receives the computed flag whenever any read speaker input changed in this
            // pass.
            TGViewBindingsKt.showView(this.readSpeakerView, showReadSpeaker);
        }
        if ((dirtyFlags & 0x440000100L) != 0L) {
            this.videoBlock.setVisibility(popularVideoVisibility);
        }
        if ((dirtyFlags & 0x480000100L) != 0L) {
            // List index 0 goes to videoItem1, and so on up to index 3 for videoItem4; a list with
            // more than four entries has only its first four bound.
            this.videoItem1.setVideoItem(popularVideo0);
            this.videoItem2.setVideoItem(popularVideo1);
            this.videoItem3.setVideoItem(popularVideo2);
            this.videoItem4.setVideoItem(popularVideo3);
        }
        // Runs after this binding has set variables on the includes, so each include binds the
        // values just given to it within this pass.
        ViewDataBinding.executeBindingsOn(this.includePartnerBio);
        ViewDataBinding.executeBindingsOn(this.detailPeldalioExtraLead);
        ViewDataBinding.executeBindingsOn(this.includeAuthor);
        ViewDataBinding.executeBindingsOn(this.detailPaywall);
        ViewDataBinding.executeBindingsOn(this.adDetailBottom);
        ViewDataBinding.executeBindingsOn(this.videoItem1);
        ViewDataBinding.executeBindingsOn(this.videoItem2);
        ViewDataBinding.executeBindingsOn(this.videoItem3);
        ViewDataBinding.executeBindingsOn(this.videoItem4);
        ViewDataBinding.executeBindingsOn(this.adDetailGroupDeal);
        ViewDataBinding.executeBindingsOn(this.includeLatestNewsHeader);
        ViewDataBinding.executeBindingsOn(this.customProgressIndicator);
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // The field is read once into a local, so a concurrent setViewModel cannot change it
        // between the null check and the call.
        TGArticleDetailItemViewModel viewModel = mViewModel;

        // Clicks made while no view model is set are ignored. Otherwise the click from the focus
        // view, the only view given mCallback26, opens the article as a video.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openAsVideoArticle();
        }
    }

}
