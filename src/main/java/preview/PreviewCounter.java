/*
 * Counts the values a Compose preview parameter provider yields by consuming its sequence with
 * Kotlin's count; countParameters simply delegates to countValues.
 */
package preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.io.IOException;

import kotlin.sequences.SequencesKt;

public abstract class PreviewCounter {

    public static int countValues(PreviewParameterProvider provider) throws IOException {
        return SequencesKt.count(provider.getValues());
    }

    public static int countParameters(PreviewParameterProvider provider) throws IOException {
        return PreviewCounter.countValues(provider);
    }
}
