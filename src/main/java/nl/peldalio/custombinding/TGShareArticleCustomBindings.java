/*
 * Binding adapter for share buttons. TGShareUtils decides whether the provider can be used on this
 * device and performs the share with the bound article.
 */
package nl.peldalio.custombinding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.enums.TGShareProvider;
import nl.peldalio.utils.TGShareUtils;

public class TGShareArticleCustomBindings {

    /**
     * A share button: hidden when the provider cannot be used on this device, otherwise a tap
     * shares the article with that provider. Nothing happens while the article is not loaded.
     */
    @BindingAdapter({"shareArticle", "shareProvider"})
    public static void share(View view, final Article article, final TGShareProvider provider) {
        if (!TGShareUtils.canShareWithProvider(view.getContext(), provider)) {
            view.setVisibility(View.GONE);
            // The listener is removed too, so a view rebound with an unusable provider cannot
            // still share through a listener from an earlier binding.
            view.setOnClickListener(null);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // The lambda captures the article of this binding pass; a rebind installs a new listener
        // that holds the new article.
        view.setOnClickListener(v -> {
            if (article != null) {
                TGShareUtils.shareArticle(v.getContext(), provider, article);
            }
        });
    }
}
