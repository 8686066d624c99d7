/*
 * Mutable pair of a publication page id and the name of the template that page uses.
 */
package com.ixtazo.twipe_sdk.old.api.model;

public class TWPublicationPage {

    private int publicationPageId;

    private String pageTemplateName;

    /**
     * Instantiates a new tW publication page.
     */
    public TWPublicationPage() {
    }

    @Override
    public String toString() {
        // %s prints the int id through its string form, so id 12 with no template gives
        // PublicationPage[publicationPageId: 12, pageTemplateName: null].
        return String.format("PublicationPage[publicationPageId: %s, pageTemplateName: %s]", publicationPageId, pageTemplateName);
    }

    public TWPublicationPage(int publicationPageId, String pageTemplateName) {
        this.publicationPageId = publicationPageId;
        this.pageTemplateName = pageTemplateName;
    }

    public String getPageTemplateName() {
        return pageTemplateName;
    }

    public int getPublicationPageId() {
        return publicationPageId;
    }

    public void setPageTemplateName(String pageTemplateName) {
        this.pageTemplateName = pageTemplateName;
    }

    public void setPublicationPageId(int publicationPageId) {
        this.publicationPageId = publicationPageId;
    }
}
