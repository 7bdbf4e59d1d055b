/*
 * Adapts the MallApi interface onto an injected HomeApi service. Most methods forward their
 * arguments and Continuation to one service method and return its result unchanged. The three
 * upload methods first turn their inputs into OkHttp multipart form parts, one part named "files"
 * per input. fetchImagesByUrls sends its parts to uploadImFiles. fetchImagesByKeys and
 * uploadImages send theirs to uploadUserFiles. Apart from the service reference no state is kept,
 * so the methods can be called in any order.
 */
package app.remote;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.brivinix.app.common.bean.Banner;
import com.brivinix.app.common.bean.CloudAppConfig;
import com.brivinix.app.common.bean.ContentUriRequestBody;
import com.brivinix.app.common.bean.EncodeLinkData;
import com.brivinix.app.common.bean.FreightFree;
import com.brivinix.app.common.bean.FreightFreeRequest;
import com.brivinix.app.common.bean.Groups;
import com.brivinix.app.common.bean.ImageBean;
import com.brivinix.app.common.bean.LanguageConfigBean;
import com.brivinix.app.common.bean.MallSiteInfo;
import com.brivinix.app.common.bean.SetPushTokenRequest;
import com.brivinix.app.common.bean.VersionCheckBean;
import com.brivinix.app.common.business.term.bean.EchoooFeatureResponse;
import com.brivinix.app.common.business.term.bean.EchoooPromiseResponse;
import com.brivinix.app.common.business.term.bean.SloganResponse;
import com.brivinix.app.framework.api.response.ApiResponse;

import app.api.HomeApi;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import network.api.MallApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class MainApiClient implements MallApi {
  @NotNull
  public final HomeApi service;

  @Inject
  public MainApiClient(@NotNull HomeApi service) {
    this.service = service;
  }

  @Nullable
  @Override
  public Object fetchAccountBanner(@Nullable String groupId,
      @NotNull Continuation<? super ApiResponse<List<Banner>>> $completion) {
    // groupId may be null and is forwarded without a check.
    return service.fetchPlainCards(groupId, $completion);
  }

  @Nullable
  @Override
  public Object fetchLocalWarehouseCardList(@NotNull String layoutId, @Nullable Integer page,
      @Nullable Integer scene, @Nullable Integer pageSize,
      @NotNull Continuation<? super ApiResponse<Groups>> $completion) {
    // Only layoutId must be non-null; page, scene and pageSize may each be null and are forwarded
    // in the same order.
    return service.fetchLocalWarehouseCardList(layoutId, page, scene, pageSize, $completion);
  }

  @Nullable
  @Override
  public Object fetchEncodeLink(@NotNull String encodeUrl,
      @NotNull Continuation<? super ApiResponse<EncodeLinkData>> $completion) {
    return service.encodeLink(encodeUrl, $completion);
  }

  @Nullable
  @Override
  public Object fetchEchoooFeature(
      @NotNull Continuation<? super ApiResponse<EchoooFeatureResponse>> $completion) {
    return service.fetchFeaturePopup($completion);
  }

  @Nullable
  @Override
  public Object fetchMallSiteInfo(
      @NotNull Continuation<? super ApiResponse<MallSiteInfo>> $completion) {
    return service.fetchSupportedSites($completion);
  }

  @Nullable
  @Override
  public Object fetchCloudAppConfig(
      @NotNull Continuation<? super ApiResponse<CloudAppConfig>> $completion) {
    return service.fetchNotices($completion);
  }

  @Nullable
  @Override
  public Object fetchFreightFree(@NotNull FreightFreeRequest freightFreeRequest,
      @NotNull Continuation<? super ApiResponse<FreightFree>> $completion) {
    return service.queryFreightFreeThreshold(freightFreeRequest, $completion);
  }

  @Nullable
  @Override
  public Object fetchEchoooPromise(
      @NotNull Continuation<? super ApiResponse<EchoooPromiseResponse>> $completion) {
    return service.fetchPromisePopup($completion);
  }

  @Nullable
  @Override
  public Object checkVersion(
      @NotNull Continuation<? super ApiResponse<VersionCheckBean>> $completion) {
    return service.checkVersion($completion);
  }

  @Nullable
  @Override
  public Object fetchCardList(@Nullable Integer cardType, @Nullable Integer page,
      @Nullable Integer marketKey, @Nullable String postalCode,
      @NotNull Continuation<? super ApiResponse<Groups>> $completion) {
    // All four filters are nullable and passed by position. Three of them are Integers, so
    // swapping two would still compile; the order must match the service signature.
    return service.fetchCardList(cardType, page, marketKey, postalCode, $completion);
  }

  @Nullable
  @Override
  public Object fetchLanguageConfigs(
      @NotNull Continuation<? super ApiResponse<List<LanguageConfigBean>>> $completion) {
    return service.fetchLanguageConfig($completion);
  }

  @Nullable
  @Override
  public Object fetchImagesByUrls(@NotNull List<String> filePaths,
      @NotNull Continuation<? super ApiResponse<List<ImageBean>>> $completion) {
    // FORM makes the body multipart/form-data; the builder gathers one part per path in list
    // order.
    MultipartBody.Builder builder = (new MultipartBody.Builder()).setType(MultipartBody.FORM);
    Iterator<String> iterator = filePaths.iterator();

    while(iterator.hasNext()) {
      String path = iterator.next();
      File file = new File(path);
      RequestBody body = RequestBody.Companion.create(file, MediaType.Companion.get("image/*"));
      // The part's file name is a timestamp plus the source extension. For example, "/x/a.jpg" at
      // millis 12345 gives "IMG_12345.jpg", and a path with no extension gives "IMG_12345.".
      builder.addFormDataPart("files", "IMG_" + System.currentTimeMillis() + "." + FilesKt.getExtension(file), body);
    }

    // OkHttp's build() throws IllegalStateException when no part was added, so an empty filePaths
    // list fails here before the service is called. Only the parts list is handed on.
    return service.uploadImFiles(builder.build().parts(), $completion);
  }

  @Nullable
  @Override
  public Object setPushToken(@NotNull String pushToken,
      @NotNull Continuation<? super ApiResponse<String>> $completion) {
    // The bare token is wrapped in a SetPushTokenRequest body before it is sent.
    return service.setPushToken(new SetPushTokenRequest(pushToken), $completion);
  }

  @Nullable
  @Override
  public Object onPopupClose(@NotNull String id,
      @NotNull Continuation<? super ApiResponse<Object>> $completion) {
    return service.onPopupClose(id, $completion);
  }

  @Nullable
  @Override
  public Object fetchImagesByKeys(@NotNull List<String> filePaths,
      @NotNull Continuation<? super ApiResponse<List<ImageBean>>> $completion) {
    // The parts are built the same way as in fetchImagesByUrls, including the empty-list failure
    // at build(), but they are sent to uploadUserFiles instead of uploadImFiles.
    MultipartBody.Builder builder = (new MultipartBody.Builder()).setType(MultipartBody.FORM);
    Iterator<String> iterator = filePaths.iterator();

    while(iterator.hasNext()) {
      String path = iterator.next();
      File file = new File(path);
      RequestBody body = RequestBody.Companion.create(file, MediaType.Companion.get("image/*"));
      builder.addFormDataPart("files", "IMG_" + System.currentTimeMillis() + "." + FilesKt.getExtension(file), body);
    }

    return service.uploadUserFiles(builder.build().parts(), $completion);
  }

  @Nullable
  @Override
  public Object uploadImages(@NotNull ContentResolver contentProvider,
      @NotNull List<? extends Uri> files,
      @NotNull Continuation<? super ApiResponse<List<ImageBean>>> $completion) {
    MultipartBody.Builder builder = (new MultipartBody.Builder()).setType(MultipartBody.FORM);
    Iterator<? extends Uri> iterator = files.iterator();

    while(iterator.hasNext()) {
      Uri file = iterator.next();
      // Each part body is made from the resolver and Uri rather than a File, so entries are
      // identified by Uri, not by a filesystem path.
      ContentUriRequestBody body = new ContentUriRequestBody(contentProvider, file);
      String type = contentProvider.getType(file);
      // The extension comes from the MIME type the resolver reports. For example, "image/png" maps
      // to "png", giving the name "IMG_12345.png".
      builder.addFormDataPart("files", "IMG_" + System.currentTimeMillis() + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(type), body);
    }

    // This uses the same upload endpoint as fetchImagesByKeys; an empty Uri list also fails at
    // build().
    return service.uploadUserFiles(builder.build().parts(), $completion);
  }

  @Nullable
  @Override
  public Object fetchSlogan(@NotNull String id,
      @NotNull Continuation<? super ApiResponse<SloganResponse>> $completion) {
    return service.fetchSlogans(id, $completion);
  }
}
