package nl.lantabex.nativelogin.nativelogin.datamodels;

import android.os.Parcelable;

/**
 * A response of the MijnMedia (TripleA) API that the callbacks hand back.
 */
public interface BaseMijnMediaResponseModel extends Parcelable {
}
