package preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.io.IOException;

import kotlin.sequences.SequencesKt;

public abstract class PreviewCounter {

    /**
     * Counts by walking the whole values sequence, so a provider with an endless sequence never
     * returns.
     */
    public static int countValues(PreviewParameterProvider obj) throws IOException {
        return SequencesKt.count(obj.getValues());
    }

    public static int countParameters(PreviewParameterProvider obj) throws IOException {
        return PreviewCounter.countValues(obj);
    }
}
