package nl.peldalio.my.news;

import android.text.SpannableString;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nl.peldalio.R;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.my.news.results.recyclerview.TGMyNewsResultsAdapter;
import nl.peldalio.utils.BulletRadiusSpan;
import nl.peldalio.utils.CenteredImageSpan;

public class TGMyNewsCustomBindings
{
    /**
     * Custom binding to set list with new articles to articles recyclerview
     *
     * @param myNewsResultsRecyclerView my news articles recyclerview
     * @param articles articles to replace
     */
    @BindingAdapter("my_news_articles")
    public static void setArticles(RecyclerView myNewsResultsRecyclerView, List<Article> articles)
    {
        // The cast requires the adapter attached to this view to be a TGMyNewsResultsAdapter; any
        // other adapter throws a ClassCastException.
        TGMyNewsResultsAdapter todayResultsAdapter = (TGMyNewsResultsAdapter)myNewsResultsRecyclerView.getAdapter();
        todayResultsAdapter.setArticles(articles);
    }

    /**
     * Custom binding to add bullet to paragraph text view
     *
     * @param paragraphTextView paragraph text view
     * @param paragraph paragraph
     * @param withImage add image
     * @param imageTextToReplace text to replace with the image
     * @param imageName name for the image
     */
    @BindingAdapter(value = {"bulletText", "imageSpan", "textToReplace", "imageTarget"}, requireAll = false)
    public static void setBulletText(TextView paragraphTextView, String paragraph, boolean withImage, String imageTextToReplace, String imageName)
    {
        // With requireAll = false, unset attributes arrive as null or false; without a paragraph
        // there is nothing to style, so the text is left unchanged.
        if(paragraph == null)
        {
            return;
        }

        SpannableString parawithbullet = new SpannableString(paragraph);
        int radius = (int) paragraphTextView.getContext().getResources().getDimension(R.dimen.bullet_radius);
        // The bullet spans the whole paragraph with a gap of 55; the radius comes from
        // R.dimen.bullet_radius, truncated to whole pixels.
        parawithbullet.setSpan(new BulletRadiusSpan(55, radius), 0, paragraph.length(), 0);

        if (withImage && imageTextToReplace != null && imageName != null && paragraph.indexOf(imageTextToReplace) >= 0)
        {
            // Only the first occurrence of imageTextToReplace is covered by the image, and
            // imageName is looked up as a drawable name in this app's package.
            parawithbullet.setSpan(new CenteredImageSpan(paragraphTextView.getContext(), paragraphTextView.getResources().getIdentifier(imageName, "drawable", paragraphTextView.getContext().getPackageName())), paragraph.indexOf(imageTextToReplace), paragraph.indexOf(imageTextToReplace) + imageTextToReplace.length(), 0);
        }
        paragraphTextView.setText(parawithbullet);
    }

    /**
     * Custom binding to change the selection count text view on the edit screen
     *
     * @param selectionCountTextView selection count text view
     * @param selectionCount amount of selected topics
     */
    @BindingAdapter(value = "selectionCount")
    public static void setSelectionCount(TextView selectionCountTextView, int selectionCount)
    {
        // A count of zero clears the text instead of showing a plural message; otherwise the count
        // picks the plural form and fills its placeholder, e.g. 3 yields the form for 3.
        String topicsSelectedCountString = selectionCount == 0 ? "" : selectionCountTextView.getResources().getQuantityString(R.plurals.n_tags_selected, selectionCount, selectionCount);
        selectionCountTextView.setText(topicsSelectedCountString);
    }
}
