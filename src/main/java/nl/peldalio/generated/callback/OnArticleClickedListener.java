package nl.peldalio.generated.callback;

/**
 * Callback OnClickListener for nl.peldalio.detail.OnArticleClickedListener.
 */
public final class OnArticleClickedListener implements nl.peldalio.detail.OnArticleClickedListener {
  /**
   * Implement this interface in your container or binding.
   */
  public interface Listener {
    /**
     * Callback for articleClicked.
     * @param articleId articleId passed to OnArticleClickedListener.articleClicked
     * when a view is clicked.
     */
    public void _internalCallbackArticleClicked(int sourceId, int articleId);
  }

  public final Listener listener;

  public final int sourceId;

  public OnArticleClickedListener(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public final void articleClicked(int articleId) {
    // The stored sourceId goes in front of articleId, so one Listener shared by several bindings
    // can tell which one fired. A null listener fails here, on click, not at construction.
    this.listener._internalCallbackArticleClicked(this.sourceId, articleId);
  }
}
