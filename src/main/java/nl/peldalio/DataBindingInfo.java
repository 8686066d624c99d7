/*
 * An empty class that only carries the data binding build annotation.
 */
package nl.peldalio;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
