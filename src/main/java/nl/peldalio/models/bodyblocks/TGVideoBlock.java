/*
 * Holds a video and a flag, and the flag alone picks between the YouTube layout and the other
 * video layout.
 */
package nl.peldalio.models.bodyblocks;

import nl.peldalio.R;
import nl.peldalio.models.mediapager.TGVideo;

/**
 * A video of the article body: YouTube videos play inline, other videos show their thumbnail
 * and open the player on a tap.
 */
public class TGVideoBlock extends TGBodyBlock {

    private final TGVideo mVideo;
    private final boolean mYoutube;

    public TGVideoBlock(TGVideo video, boolean youtube) {
        mVideo = video;
        mYoutube = youtube;
    }

    public TGVideo getVideo() {
        return mVideo;
    }

    @Override
    public int getLayoutResId() {
        // For example, a block made with youtube false gets body_block_streamone_video.
        return mYoutube ? R.layout.body_block_youtube : R.layout.body_block_streamone_video;
    }
}
