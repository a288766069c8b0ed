/*
 * Parcelable record of an ad response: its version, response id, adapter class name, an optional
 * nested cause and an optional binder. toAdapterResponseInfo and toResponseInfo both convert it
 * into public result objects, copying the cause only one level deep. toResponseInfo also turns the
 * binder into a VideoController and wraps it. writeToParcel serializes the five fields under
 * numbered SafeParcel ids, and CREATOR is the Parcelable.Creator used to read instances back.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.AbstractSafeParcelable;
import ads.AdLoadResult;
import ads.ResponseInfo;
import ads.ResponseInfoWrapper;
import parcel.SafeParcelWriter;

public final class ResponseInfoParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new ResponseInfoParcelCreator();
  /**
   * Nested response; may be null, and only its own three scalar fields survive conversion.
   */
  public ResponseInfoParcel cause;
  public final String responseId;
  public final String adapterClassName;
  /**
   * Optional binder; when it is null, toResponseInfo yields a ResponseInfo with no wrapper.
   */
  public IBinder responseBinder;
  public final int version;

  public ResponseInfoParcel(int version, String responseId, String adapterClassName, ResponseInfoParcel cause, IBinder responseBinder) {
    this.version = version;
    this.responseId = responseId;
    this.adapterClassName = adapterClassName;
    this.cause = cause;
    this.responseBinder = responseBinder;
  }

  public final AdLoadResult toAdapterResponseInfo() {
    AdLoadResult causeResult;
    ResponseInfoParcel source;
    // For a cause A whose own cause is B, the result holds A's version, id and adapter name with a
    // null cause, so B is dropped.
    if(this.cause == null) {
      causeResult = null;
    } else {
      source = this.cause;
      int causeVersion = source.version;
      String causeResponseId = source.responseId;
      String causeAdapterClassName = source.adapterClassName;
      causeResult = new AdLoadResult(causeVersion, causeResponseId, causeAdapterClassName, null);
    }

    source = this;
    return new AdLoadResult(source.version, source.responseId, source.adapterClassName, causeResult);
  }

  public final ResponseInfo toResponseInfo() {
    AdLoadResult causeResult;
    // Same one-level copy of the cause as in toAdapterResponseInfo.
    if(this.cause == null) {
      causeResult = null;
    } else {
      int causeVersion = this.cause.version;
      String causeResponseId = this.cause.responseId;
      String causeAdapterClassName = this.cause.adapterClassName;
      causeResult = new AdLoadResult(causeVersion, causeResponseId, causeAdapterClassName, null);
    }

    int currentVersion = this.version;
    String currentResponseId = this.responseId;
    String currentAdapterClassName = this.adapterClassName;
    VideoController controller;
    if(this.responseBinder == null) {
      controller = null;
    } else {
      // A binder in this process that is already a VideoController is used as is; otherwise a
      // ResponseInfoProxy is built around the raw binder.
      IInterface local = this.responseBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
      if(local instanceof VideoController) {
        controller = (VideoController)local;
      } else {
        controller = new ResponseInfoProxy(this.responseBinder);
      }
    }

    ResponseInfoWrapper wrapper;
    if(controller == null) {
      wrapper = null;
    } else {
      wrapper = new ResponseInfoWrapper(controller);
    }

    return new ResponseInfo(currentVersion, currentResponseId, currentAdapterClassName, causeResult, wrapper);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginHeader returns the position that finishHeader needs to complete the header once every
    // field has been written, so the two calls must bracket all the writes.
    int header = SafeParcelWriter.beginHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, this.version);
    SafeParcelWriter.writeString(parcel, 2, this.responseId);
    SafeParcelWriter.writeString(parcel, 3, this.adapterClassName);
    SafeParcelWriter.writeParcelable(parcel, 4, this.cause, flags);
    SafeParcelWriter.writeBinder(parcel, 5, this.responseBinder);
    SafeParcelWriter.finishHeader(parcel, header);
  }
}
