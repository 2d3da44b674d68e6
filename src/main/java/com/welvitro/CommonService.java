/*
 * The Retrofit interface of the server that the MVP screens talk to, at Api.APP_DOMAIN. Each method is one
 * call: a form post (or a multipart upload) to its path, parsed by Gson into the reply bean it returns.
 * CommonRepository is its only caller.
 */
package com.welvitro;

import com.welvitro.response.ActivityFormindexResponse;
import com.welvitro.response.ActivityFormshareRecodeResponse;
import com.welvitro.response.ActivityformReceiveResponse;
import com.welvitro.response.ActivitygetShareUrlResponse;
import com.welvitro.response.AdGet;
import com.welvitro.response.AdgetadcreateResponse;
import com.welvitro.response.AdgetadeditResponse;
import com.welvitro.response.AdgetadshareResponse;
import com.welvitro.response.AdgetdynamicGetGodResponse;
import com.welvitro.response.AdgetgetshareurlResponse;
import com.welvitro.response.AdgetgoodsPoster;
import com.welvitro.response.AdgetgoodsPosterBeforeResponse;
import com.welvitro.response.AdgetgoodsPosterSubmit;
import com.welvitro.response.AdgetposterResponse;
import com.welvitro.response.AdgetreplaceBeforeResponse;
import com.welvitro.response.AdgetreplaceSubmitResponse;
import com.welvitro.response.ArticleDoneDelResponse;
import com.welvitro.response.ArticleSaveCateResponse;
import com.welvitro.response.ArticledelResponse;
import com.welvitro.response.ArticledraftResponse;
import com.welvitro.response.ArticlegetCateResponse;
import com.welvitro.response.ArticlegetDraftResponse;
import com.welvitro.response.ArticlegetMpResponse;
import com.welvitro.response.ArticlegetmpForwardSourceResponse;
import com.welvitro.response.ArticlempForwardResponse;
import com.welvitro.response.ArticlemyResponse;
import com.welvitro.response.ArticlesaveItResponse;
import com.welvitro.response.AuthenticationstatusResponse;
import com.welvitro.response.CardSetColleagueResponse;
import com.welvitro.response.CardShowStyleDoneResponse;
import com.welvitro.response.CardShowStyleEditResponse;
import com.welvitro.response.CardbasicInfoResponse;
import com.welvitro.response.CardcolleagueResponse;
import com.welvitro.response.CardlabelResponse;
import com.welvitro.response.CardsetBaseInfoResponse;
import com.welvitro.response.CheckClipboardResponse;
import com.welvitro.response.CommissionindexResponse;
import com.welvitro.response.CommissionrecordResponse;
import com.welvitro.response.CommissionunbookedResponse;
import com.welvitro.response.CoupongetPosterResponse;
import com.welvitro.response.CouponindexResponse;
import com.welvitro.response.CreateCompany;
import com.welvitro.response.CurJson;
import com.welvitro.response.DepartmentModifyEmployeeResponse;
import com.welvitro.response.DepartmentaddEmployeeResponse;
import com.welvitro.response.DepartmentapplyResponse;
import com.welvitro.response.DepartmentrefuseResponse;
import com.welvitro.response.DynamicaddDynamicResponse;
import com.welvitro.response.DynamicdetailResponse;
import com.welvitro.response.DynamicdoneDelResponse;
import com.welvitro.response.DynamicmaterialResponse;
import com.welvitro.response.DynamicmyDynamicResponse;
import com.welvitro.response.DynamicnoReadResponse;
import com.welvitro.response.ForgetSmsResponse;
import com.welvitro.response.GetyunyingCenter_getyunying_infoResponse;
import com.welvitro.response.God;
import com.welvitro.response.GodAi;
import com.welvitro.response.GodDetail;
import com.welvitro.response.GodEditBefore;
import com.welvitro.response.GodFollowBeforeResponse;
import com.welvitro.response.GodInfo;
import com.welvitro.response.GodOrder;
import com.welvitro.response.GodRead;
import com.welvitro.response.GodTagBefore;
import com.welvitro.response.GodTags;
import com.welvitro.response.GodfollowDivSubmitResponse;
import com.welvitro.response.GodfollowSubmitResponse;
import com.welvitro.response.GodsmsBeforeResponse;
import com.welvitro.response.GoodsGet;
import com.welvitro.response.GoodsIndex;
import com.welvitro.response.GoodsSettingIndexResponse;
import com.welvitro.response.GoodsSettingsetRecommendResponse;
import com.welvitro.response.ImgenResponse;
import com.welvitro.response.ImgodinfoResponse;
import com.welvitro.response.IndexindexResponse;
import com.welvitro.response.InvoiceLogResponse;
import com.welvitro.response.InvoiceconfirmResponse;
import com.welvitro.response.InvoicemanageResponse;
import com.welvitro.response.InvoiceretryResponse;
import com.welvitro.response.JikeHomeResponse;
import com.welvitro.response.Job;
import com.welvitro.response.JobHotResponse;
import com.welvitro.response.JobcardinfoResponse;
import com.welvitro.response.JobreadlogResponse;
import com.welvitro.response.JoinCompany;
import com.welvitro.response.LoginBindSms;
import com.welvitro.response.LoginCard;
import com.welvitro.response.LoginResponse;
import com.welvitro.response.LoginSms;
import com.welvitro.response.LoginregSmsResponse;
import com.welvitro.response.LoginregisterResonse;
import com.welvitro.response.LoginsetBaseInfoResponse;
import com.welvitro.response.MainPoster;
import com.welvitro.response.Map_cityResponse;
import com.welvitro.response.MapaddressListResponse;
import com.welvitro.response.MapallMapCollectResponse;
import com.welvitro.response.MapbeforeAllMapCollectResponse;
import com.welvitro.response.MapbeforeCateCollectResponse;
import com.welvitro.response.MapbeforeCityCollectResponse;
import com.welvitro.response.MapcateCollectResponse;
import com.welvitro.response.MapclearPhoneResponse;
import com.welvitro.response.MapinExcelResponse;
import com.welvitro.response.MapmanageCallPhoneResponse;
import com.welvitro.response.MapmanageDeleteAllResponse;
import com.welvitro.response.MapmanageDeleteResponse;
import com.welvitro.response.MapmanageResponse;
import com.welvitro.response.MapmanageoutExcelResponse;
import com.welvitro.response.MapoutPhoneResponse;
import com.welvitro.response.MaprangeCollectResponse;
import com.welvitro.response.MaprecordCityCollectParamResponse;
import com.welvitro.response.MarketCateResponse;
import com.welvitro.response.Market_comment_likeResponse;
import com.welvitro.response.Market_del_commentResponse;
import com.welvitro.response.Market_goods_favResponse;
import com.welvitro.response.Market_likeResponse;
import com.welvitro.response.Market_send_commentResponse;
import com.welvitro.response.Market_supply_favResponse;
import com.welvitro.response.MarketattentionResponse;
import com.welvitro.response.Marketbefore_publishResponse;
import com.welvitro.response.Marketget_user_infoResponse;
import com.welvitro.response.MarketgoodsDetailResponse;
import com.welvitro.response.Marketgoods_is_saleResponse;
import com.welvitro.response.MarketindexResponse;
import com.welvitro.response.Marketpublish_goodsResponse;
import com.welvitro.response.Marketpublish_supplyResponse;
import com.welvitro.response.Marketsend_goods_msgResponse;
import com.welvitro.response.Marketsend_supply_msgResponse;
import com.welvitro.response.Marketsupply_detailResponse;
import com.welvitro.response.Marketsupply_is_saleResponse;
import com.welvitro.response.Marketuser_indexResponse;
import com.welvitro.response.MaterialIndexResponse;
import com.welvitro.response.MaterialSaveCateResponse;
import com.welvitro.response.MaterialgetCateResponse;
import com.welvitro.response.MemoaddResponse;
import com.welvitro.response.MemodeleteResponse;
import com.welvitro.response.MemodetailResponse;
import com.welvitro.response.MemoeditResponse;
import com.welvitro.response.MemoindexResponse;
import com.welvitro.response.MemooverResponse;
import com.welvitro.response.MemorelationResponse;
import com.welvitro.response.My;
import com.welvitro.response.MyAfterSaleindexResponse;
import com.welvitro.response.MyOrderDetailResponse;
import com.welvitro.response.MyRelease;
import com.welvitro.response.My_attentionResponse;
import com.welvitro.response.My_extCodeResponse;
import com.welvitro.response.My_fansResponse;
import com.welvitro.response.My_inform_beforeResponse;
import com.welvitro.response.My_likeResponse;
import com.welvitro.response.My_marketResponse;
import com.welvitro.response.My_market_delResponse;
import com.welvitro.response.My_qrResponse;
import com.welvitro.response.My_store_qrResponse;
import com.welvitro.response.My_transactionResponse;
import com.welvitro.response.My_walletResponse;
import com.welvitro.response.My_withdraw_addResponse;
import com.welvitro.response.MycompanyResponse;
import com.welvitro.response.MynoticeResponse;
import com.welvitro.response.MytipnumResponse;
import com.welvitro.response.MyupdesResponse;
import com.welvitro.response.OpportunitydeleteResponse;
import com.welvitro.response.OpportunitydetailResponse;
import com.welvitro.response.OpportunityeditResponse;
import com.welvitro.response.OpportunitygetStageResponse;
import com.welvitro.response.OpportunityindexResponse;
import com.welvitro.response.OpportunityrelationResponse;
import com.welvitro.response.Pay_alipayResponse;
import com.welvitro.response.Pay_create_orderResponse;
import com.welvitro.response.Pay_wxpayResponse;
import com.welvitro.response.PosterAdget;
import com.welvitro.response.PosterCate;
import com.welvitro.response.PosterInfo;
import com.welvitro.response.PubStart;
import com.welvitro.response.PubVersionResponse;
import com.welvitro.response.PublatlngResponse;
import com.welvitro.response.PublbsqqResponse;
import com.welvitro.response.PubshareResponse;
import com.welvitro.response.Radar;
import com.welvitro.response.RadarClue;
import com.welvitro.response.RadarDesinfo;
import com.welvitro.response.RadarInfo;
import com.welvitro.response.SettingpushSettingsListResponse;
import com.welvitro.response.SettingsCardResponse;
import com.welvitro.response.SettingsPolicyResponse;
import com.welvitro.response.SettingsagreementResponse;
import com.welvitro.response.SettingsrepresentResponse;
import com.welvitro.response.SettingsrepresentTypeResponse;
import com.welvitro.response.SmsaddResponse;
import com.welvitro.response.SmsdelResponse;
import com.welvitro.response.SmseditResponse;
import com.welvitro.response.SmslistResponse;
import com.welvitro.response.SmslogDetailResponse;
import com.welvitro.response.SmslogResponse;
import com.welvitro.response.SmssendRecordResponse;
import com.welvitro.response.StaffHome;
import com.welvitro.response.TaskAddBefore;
import com.welvitro.response.TaskMy;
import com.welvitro.response.TaskMyInfoResponse;
import com.welvitro.response.TaskMySendInfoResponse;
import com.welvitro.response.UploadUploadAudioResonse;
import com.welvitro.response.UserCardInfoResponse;
import com.welvitro.response.UsercardInfoSubmitResponse;
import com.welvitro.response.VerbalTrickDelResponse;
import com.welvitro.response.VerbalTrickaddResponse;
import com.welvitro.response.VerbalTricklistsResponse;
import com.welvitro.response.Verbal_trickeditResponse;
import com.welvitro.response.Verbal_trickwelcomeResponse;
import com.welvitro.response.VideoBeforeDoneResponse;
import com.welvitro.response.VideoIndexResponse;
import com.welvitro.response.Video_video_url_collectResponse;
import com.welvitro.response.VideodelResponse;
import com.welvitro.response.VideodetailsResponse;
import com.welvitro.response.VideodoneResponse;
import com.welvitro.response.VideogetShareUrlResponse;
import com.welvitro.response.VideoshareDetailsResponse;
import com.welvitro.response.card_showStyleResponse;
import com.welvitro.response.commissionwithdraw_addResponse;
import com.welvitro.response.commissionwithdraw_listResponse;
import com.welvitro.response.godform_dataResponse;
import com.welvitro.response.mapBeforeRangeCollectResponse;
import com.welvitro.response.myOrderindexResponse;
import com.welvitro.response.my_order_goods_detailResponse;
import com.welvitro.response.my_order_supply_detailResponse;
import com.welvitro.response.sendTaskdoneResponse;
import com.welvitro.response.uploaduploadFilesResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Every path lacks a leading slash, so Retrofit resolves it under the base URL's own path. The
 * base URL handed to the builder must end in a slash, or Retrofit rejects it.
 */
public interface CommonService {

    /**
     * Seven text fields go in one form body. Retrofit leaves a null argument out of the body
     * instead of sending it empty, so the server sees that field as absent. Nothing is posted
     * until the Observable is subscribed, and every subscription, including a retry, posts again.
     */
    @FormUrlEncoded
    @POST("Pub/start")
    Observable<PubStart> pubStart(
            @Field("bsqq_guid") String bsqq_guid,
            @Field("bsqq_ucode") String bsqq_ucode,
            @Field("store_code") String store_code,
            @Field("role_id") String role_id,
            @Field("is_active") String is_active,
            @Field("version") String version,
            @Field("db_name") String db_name);

    /**
     * This sends the same post as pubStart, with the same seven keys, but as a Call. A Call runs
     * once, either by execute on the calling thread or by enqueue with a callback, and must be
     * cloned to run again. A change to the field list belongs in both methods.
     */
    @FormUrlEncoded
    @POST("Pub/start")
    Call<PubStart> pubStartAsync(
            @Field("bsqq_guid") String bsqq_guid,
            @Field("bsqq_ucode") String bsqq_ucode,
            @Field("store_code") String store_code,
            @Field("role_id") String role_id,
            @Field("is_active") String is_active,
            @Field("version") String version,
            @Field("db_name") String db_name);

    /**
     * Both values travel as text exactly as the caller formats them, because the client does no
     * number handling here.
     */
    @FormUrlEncoded
    @POST("Pub/latlng")
    Observable<PublatlngResponse> publatlng(@Field("wgs84tobd_x") String wgs84tobd_x, @Field("wgs84tobd_y") String wgs84tobd_y);

    /**
     * This post has a single field. A null type drops it and leaves the body empty.
     */
    @FormUrlEncoded
    @POST("Pub/version")
    Observable<PubVersionResponse> pubversion(@Field("type") String type);

    /**
     * code and type are posted side by side as text.
     */
    @FormUrlEncoded
    @POST("Pub/lbsqq")
    Observable<PublbsqqResponse> publbsqq(@Field("code") String code, @Field("type") String type);

    /**
     * Login/card and Settings/card both post only uid, but they go to different paths and return
     * different reply beans.
     */
    @FormUrlEncoded
    @POST("Login/card")
    Observable<LoginCard> getCard(@Field("uid") String uid);

    /**
     * This posts the same single uid field as getCard, to its own path and reply type.
     */
    @FormUrlEncoded
    @POST("Settings/card")
    Observable<SettingsCardResponse> settingscard(@Field("uid") String uid);

    /**
     * The number goes under the key mobile. getBindSms uses phone instead, so the two calls cannot
     * share a caller's field map.
     */
    @FormUrlEncoded
    @POST("Login/forgetSms")
    Observable<ForgetSmsResponse> forgetSms(@Field("mobile") String mobile);

    /**
     * The number is sent under phone, unlike the mobile key used by forgetSms and loginregSms.
     */
    @FormUrlEncoded
    @POST("Login/bindSms")
    Observable<LoginBindSms> getBindSms(@Field("phone") String phone);

    /**
     * This sends one field, mobile, the same key as forgetSms, to a different path.
     */
    @FormUrlEncoded
    @POST("Login/regSms")
    Observable<LoginregSmsResponse> loginregSms(@Field("mobile") String mobile);

    /**
     * The form body keeps parameter order, mobile then password then verify, but each value is
     * matched by its key. Only the annotation's text sets a key; renaming the Java parameter
     * changes nothing on the wire.
     */
    @FormUrlEncoded
    @POST("Login/register")
    Observable<LoginregisterResonse> loginregister(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("verify") String verify);

    /**
     * Values are percent-encoded into the form, so characters such as & or = in a password arrive
     * as part of that one field instead of splitting the body.
     */
    @FormUrlEncoded
    @POST("Login/login")
    Observable<LoginResponse> login(@Field("username") String username, @Field("password") String password);

    /**
     * mobile and verify are the same key pair that loginregister sends, here without a password.
     */
    @FormUrlEncoded
    @POST("Login/sms")
    Observable<LoginSms> getLogin(@Field("mobile") String mobile, @Field("verify") String verify);

    /**
     * This posts four text fields, and any null among them is dropped from the form.
     */
    @FormUrlEncoded
    @POST("Company/create")
    Observable<CreateCompany> createCompany(
            @Field("uid") String uid,
            @Field("guid") String guid,
            @Field("name") String name,
            @Field("nickname") String nickname);

    /**
     * The first key is literally toke as written in the annotation; the parameter name plays no
     * part in what is sent.
     */
    @FormUrlEncoded
    @POST("Login/setBaseInfo")
    Observable<LoginsetBaseInfoResponse> loginsetBaseInfo(@Field("toke") String toke, @Field("uid") String uid, @Field("realname") String realname);

    /**
     * uid and guid are the same pair that createCompany starts with.
     */
    @FormUrlEncoded
    @POST("Company/join")
    Observable<JoinCompany> join_company(@Field("uid") String uid, @Field("guid") String guid);

    /**
     * This posts uid together with job_id.
     */
    @FormUrlEncoded
    @POST("Job/readlog")
    Observable<JobreadlogResponse> jobreadlog(@Field("uid") String uid, @Field("job_id") String job_id);

    /**
     * This posts uid alone and parses the reply into Job.
     */
    @FormUrlEncoded
    @POST("Job/index")
    Observable<Job> getJob(@Field("uid") String uid);

    /**
     * This posts job_id alone, with no uid.
     */
    @FormUrlEncoded
    @POST("Job/cardinfo")
    Observable<JobcardinfoResponse> jobcardinfo(@Field("job_id") String job_id);

    /**
     * In this multipart upload, each MultipartBody.Part in the list is added as it stands, so
     * every part must already carry its own form-data name and body.
     */
    @Multipart
    @POST("Upload/uploadImage")
    Observable<UploadImageFile> upImageFile(@Part List<MultipartBody.Part> parts);

    /**
     * A primitive cannot be null, so the three int fields are always posted as decimal text and
     * only the two String fields can be dropped. For example, adGet(0, 1, 0, null, null) sends
     * ad_id=0&is_common=1&if_bjcz=0.
     */
    @FormUrlEncoded
    @POST("Ad/get")
    Observable<AdGet> adGet(
            @Field("ad_id") int ad_id,
            @Field("is_common") int is_common,
            @Field("if_bjcz") int if_bjcz,
            @Field("template_name_req") String template_name_req,
            @Field("month") String month);

    /**
     * All three ints are always present. For example, page 1, size 20 and type 0 post
     * page=1&size=20&type=0.
     */
    @FormUrlEncoded
    @POST("Article/my")
    Observable<ArticlemyResponse> Articlemy(@Field("page") int page, @Field("size") int size, @Field("type") int type);

    /**
     * The url value is percent-encoded in the body, so a full link containing ? and & still
     * arrives as one field next to threads_id and threads_key.
     */
    @FormUrlEncoded
    @POST("Article/mpForward")
    Observable<ArticlempForwardResponse> articlempForward(
            @Field("url") String url,
            @Field("threads_id") String threads_id,
            @Field("threads_key") String threads_key);

    /**
     * Six text fields go in one post: the url and threads pair as in articlempForward, plus
     * img_key, c and article.
     */
    @FormUrlEncoded
    @POST("Article/getMp")
    Observable<ArticlegetMpResponse> articlegetMp(
            @Field("url") String url,
            @Field("threads_id") String threads_id,
            @Field("threads_key") String threads_key,
            @Field("img_key") String img_key,
            @Field("c") String c,
            @Field("article") String article);

    /**
     * This posts po_area alone.
     */
    @FormUrlEncoded
    @POST("Article/getCate")
    Observable<ArticlegetCateResponse> ArticlegetCate(@Field("po_area") String po_area);

    /**
     * This posts cate alone; ArticledoneDel sends the same key to another path.
     */
    @FormUrlEncoded
    @POST("Article/saveIt")
    Observable<ArticlesaveItResponse> ArticlesaveIt(@Field("cate") String cate);

    /**
     * This sends threads_id alone, the same key that ArticlegetDraft posts.
     */
    @FormUrlEncoded
    @POST("Article/mpForwardSource")
    Observable<ArticlegetmpForwardSourceResponse> ArticlempForwardSource(@Field("threads_id") String threads_id);

    /**
     * This posts po_area alone, like ArticlegetCate and ArticleSaveCate, to its own path.
     */
    @FormUrlEncoded
    @POST("Article/draft")
    Observable<ArticledraftResponse> Articledraft(@Field("po_area") String po_area);

    /**
     * This posts cate alone. Articledel, next, adds po_area to it.
     */
    @FormUrlEncoded
    @POST("Article/doneDel")
    Observable<ArticleDoneDelResponse> ArticledoneDel(@Field("cate") String cate);

    /**
     * This posts cate together with po_area.
     */
    @FormUrlEncoded
    @POST("Article/del")
    Observable<ArticledelResponse> Articledel(@Field("cate") String cate, @Field("po_area") String po_area);

    /**
     * This posts threads_id alone.
     */
    @FormUrlEncoded
    @POST("Article/getDraft")
    Observable<ArticlegetDraftResponse> ArticlegetDraft(@Field("threads_id") String threads_id);

    /**
     * This posts po_area. MaterialSaveCate, on the Material path, posts cate instead.
     */
    @FormUrlEncoded
    @POST("Article/saveCate")
    Observable<ArticleSaveCateResponse> ArticleSaveCate(@Field("po_area") String po_area);

    /**
     * city_id and goods_id are ints and therefore always sent, while a null uid is dropped.
     */
    @FormUrlEncoded
    @POST("Goods/get")
    Observable<GoodsGet> goodsGet(@Field("city_id") int city_id, @Field("goods_id") int goods_id, @Field("uid") String uid);

    /**
     * id and banner_id are ints that are always posted, and prompt_id is text that can be omitted.
     */
    @FormUrlEncoded
    @POST("Goods/index")
    Observable<GoodsIndex> goodsindex(
            @Field("id") int id,
            @Field("banner_id") int banner_id,
            @Field("prompt_id") String prompt_id);

    /**
     * banner_id is text here but an int in goodsindex. The body reads the same either way: int 5
     * and "5" both post banner_id=5.
     */
    @FormUrlEncoded
    @POST("Adget/goodsPoster")
    Observable<AdgetgoodsPoster> AdgetgoodsPoster(@Field("banner_id") String banner_id);

    /**
     * This posts the same single banner_id field as AdgetgoodsPoster, with its own path and reply.
     */
    @FormUrlEncoded
    @POST("Adget/goodsPosterBefore")
    Observable<AdgetgoodsPosterBeforeResponse> AdgetgoodsPosterBefore(@Field("banner_id") String banner_id);

    /**
     * This posts banner_id alone, the third Adget goods call with that one key.
     */
    @FormUrlEncoded
    @POST("Adget/goodsPosterSubmit")
    Observable<AdgetgoodsPosterSubmit> AdgetgoodsPosterSubmit(@Field("banner_id") String banner_id);

    /**
     * Dynamicmaterial, DynamicaddDynamic and DynamicmyDynamic post the same action and alias pair.
     */
    @FormUrlEncoded
    @POST("Dynamic/material")
    Observable<DynamicmaterialResponse> Dynamicmaterial(@Field("action") String action, @Field("alias") String alias);

    /**
     * This sends the same action and alias pair as Dynamicmaterial, to the addDynamic path.
     */
    @FormUrlEncoded
    @POST("Dynamic/addDynamic")
    Observable<DynamicaddDynamicResponse> DynamicaddDynamic(@Field("action") String action, @Field("alias") String alias);

    /**
     * This posts article_id alone; DynamicdoneDel posts the same key.
     */
    @FormUrlEncoded
    @POST("Dynamic/detail")
    Observable<DynamicdetailResponse> Dynamicdetail(@Field("article_id") String article_id);

    /**
     * This posts article_id alone.
     */
    @FormUrlEncoded
    @POST("Dynamic/doneDel")
    Observable<DynamicdoneDelResponse> DynamicdoneDel(@Field("article_id") String article_id);

    /**
     * This posts action and alias again, to the myDynamic path.
     */
    @FormUrlEncoded
    @POST("Dynamic/myDynamic")
    Observable<DynamicmyDynamicResponse> DynamicmyDynamic(@Field("action") String action, @Field("alias") String alias);

    /**
     * This posts alias without action.
     */
    @FormUrlEncoded
    @POST("Dynamic/noRead")
    Observable<DynamicnoReadResponse> DynamicnoRead(@Field("alias") String alias);

    /**
     * The single key is index, sent as text.
     */
    @FormUrlEncoded
    @POST("Task/addBefore")
    Observable<TaskAddBefore> addBefore(@Field("index") String index);

    /**
     * page is an int and always sent, while staff_id and staff_name are text and are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("Staff/home")
    Observable<StaffHome> StaffHome(
            @Field("page") int page,
            @Field("staff_id") String staff_id,
            @Field("staff_name") String staff_name);

    /**
     * is_common is always posted, while template_name_req can be dropped. These are the same two
     * keys that close adGet's field list.
     */
    @FormUrlEncoded
    @POST("Poster/adget")
    Observable<PosterAdget> posterAdget(@Field("is_common") int is_common, @Field("template_name_req") String template_name_req);

    /**
     * Of the sixteen fields, isTouch is the only int and so the only one always present.
     * followjson, imgs and video are each a single text field; nothing here turns a collection
     * into text. The reply is CurJson, shared with godEditSubmit, doneLook and doneGod.
     */
    @FormUrlEncoded
    @POST("Task/addSubmit")
    Observable<CurJson> taskAddSubmit(
            @Field("cus_username") String cus_username,
            @Field("cus_contact_way") String cus_contact_way,
            @Field("cus_contact_way_title") String cus_contact_way_title,
            @Field("phone") String phone,
            @Field("wechart") String wechart,
            @Field("followjson") String followjson,
            @Field("isTouch") int isTouch,
            @Field("theme") String theme,
            @Field("content") String content,
            @Field("imgs") String imgs,
            @Field("video") String video,
            @Field("scope_content") String scope_content,
            @Field("country") String country,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area);

    /**
     * state is an int, while page is text here. Articlemy and StaffHome send page as an int; the
     * body looks the same for equal numbers.
     */
    @FormUrlEncoded
    @POST("My/release")
    Observable<MyRelease> myRelease(@Field("state") int state, @Field("page") String page);

    /**
     * This has the same state and page shape as myRelease, on the Task path.
     */
    @FormUrlEncoded
    @POST("Task/my")
    Observable<TaskMy> taskMy(@Field("state") int state, @Field("page") String page);

    /**
     * task_log_id is an int here, but taskMyInfo and sendTaskdone post the same key as text.
     */
    @FormUrlEncoded
    @POST("Radar/index")
    Observable<Radar> radar(@Field("task_log_id") int task_log_id);

    /**
     * index is an int and always sent, while is_instore and task_code are text.
     */
    @FormUrlEncoded
    @POST("Radar/clue")
    Observable<RadarClue> radarClue(
            @Field("index") int index,
            @Field("is_instore") String is_instore,
            @Field("task_code") String task_code);

    /**
     * The token travels as the form field token in the body, not as a header.
     */
    @FormUrlEncoded
    @POST("Poster/main")
    Observable<MainPoster> mainPoster(@Field("token") String token);

    /**
     * type is an int and always present. content_name, page and content_source are text.
     */
    @FormUrlEncoded
    @POST("God/index")
    Observable<God> god(
            @Field("type") int type,
            @Field("content_name") String content_name,
            @Field("page") String page,
            @Field("content_source") String content_source);

    /**
     * This sends the same type and content_name pair as god, without page or content_source.
     */
    @FormUrlEncoded
    @POST("God/form_data")
    Observable<godform_dataResponse> godform_data(@Field("type") int type, @Field("content_name") String content_name);

    /**
     * godInfo and godFollow post identical god_id and content_name fields and both parse into
     * GodInfo; only the path differs.
     */
    @FormUrlEncoded
    @POST("God/info")
    Observable<GodInfo> godInfo(@Field("god_id") int god_id, @Field("content_name") String content_name);

    /**
     * This is the same request shape and reply bean as godInfo, aimed at God/follow.
     */
    @FormUrlEncoded
    @POST("God/follow")
    Observable<GodInfo> godFollow(@Field("god_id") int god_id, @Field("content_name") String content_name);

    /**
     * This posts content_name alone.
     */
    @FormUrlEncoded
    @POST("God/tags")
    Observable<GodTags> godTags(@Field("content_name") String content_name);

    /**
     * This posts content_name alone, to the ai path.
     */
    @FormUrlEncoded
    @POST("God/ai")
    Observable<GodAi> godAi(@Field("content_name") String content_name);

    /**
     * This posts god_id as an int, which is always sent, together with content_name.
     */
    @FormUrlEncoded
    @POST("God/order")
    Observable<GodOrder> godOrder(@Field("god_id") int god_id, @Field("content_name") String content_name);

    /**
     * tip_id is text here, while godEditSubmit sends tip_id as an int.
     */
    @FormUrlEncoded
    @POST("God/detail")
    Observable<GodDetail> godDetail(@Field("tip_id") String tip_id);

    /**
     * This posts tip_id as text.
     */
    @FormUrlEncoded
    @POST("God/editBefore")
    Observable<GodEditBefore> godEditBefore(@Field("tip_id") String tip_id);

    /**
     * Of twelve fields, tip_id is an int and is sent even when 0. The rest are text and drop out
     * when null. The reply is CurJson.
     */
    @FormUrlEncoded
    @POST("God/editSubmit")
    Observable<CurJson> godEditSubmit(
            @Field("mobile") String mobile,
            @Field("content_name") String content_name,
            @Field("tip_id") int tip_id,
            @Field("customer_name") String customer_name,
            @Field("customer_id") String customer_id,
            @Field("customer_contact") String customer_contact,
            @Field("str_label") String str_label,
            @Field("customer_contact_way_title") String customer_contact_way_title,
            @Field("is_back") String is_back,
            @Field("appoin_time") String appoin_time,
            @Field("srotype") String srotype,
            @Field("god_content") String god_content);

    /**
     * This posts tip_id as text.
     */
    @FormUrlEncoded
    @POST("God/read")
    Observable<GodRead> Godread(@Field("tip_id") String tip_id);

    /**
     * This posts index alone.
     */
    @FormUrlEncoded
    @POST("God/smsBefore")
    Observable<GodsmsBeforeResponse> GodsmsBefore(@Field("index") String index);

    /**
     * This posts uid alone.
     */
    @FormUrlEncoded
    @POST("Job/hot")
    Observable<JobHotResponse> jobHot(@Field("uid") String uid);

    /**
     * This posts uid alone, and the reply parses into My.
     */
    @FormUrlEncoded
    @POST("My/index")
    Observable<My> my(@Field("uid") String uid);

    /**
     * log_id is text here, while radarInfo sends it as an int.
     */
    @FormUrlEncoded
    @POST("Radar/desinfo")
    Observable<RadarDesinfo> radarDesinfo(@Field("log_id") String log_id);

    /**
     * log_id is an int, so it is always present, and page is text.
     */
    @FormUrlEncoded
    @POST("Radar/info")
    Observable<RadarInfo> radarInfo(@Field("log_id") int log_id, @Field("page") String page);

    /**
     * This posts index alone. godTagClick adds mobile and parses into the same GodTagBefore bean.
     */
    @FormUrlEncoded
    @POST("God/tagBefore")
    Observable<GodTagBefore> godTagBefore(@Field("index") String index);

    /**
     * This uses the same reply type as godTagBefore, with mobile alongside index.
     */
    @FormUrlEncoded
    @POST("God/tagClick")
    Observable<GodTagBefore> godTagClick(@Field("index") String index, @Field("mobile") String mobile);

    /**
     * is_instore is an int here, but radarClue posts the same key as text.
     */
    @FormUrlEncoded
    @POST("Radar/doneLook")
    Observable<CurJson> doneLook(@Field("area_record_id") String area_record_id, @Field("is_instore") int is_instore);

    /**
     * This posts record_id alone, and the reply is CurJson.
     */
    @FormUrlEncoded
    @POST("God/done")
    Observable<CurJson> doneGod(@Field("record_id") String record_id);

    /**
     * The key is poter_categlory exactly as written. The int is always sent, and pid is text.
     */
    @FormUrlEncoded
    @POST("Poster/cate")
    Observable<PosterCate> posterCate(@Field("poter_categlory") int poter_categlory, @Field("pid") String pid);

    /**
     * This posts index alone.
     */
    @FormUrlEncoded
    @POST("Poster/info")
    Observable<PosterInfo> posterInfo(@Field("index") String index);

    /**
     * This posts index alone, to Im/gen.
     */
    @FormUrlEncoded
    @POST("Im/gen")
    Observable<ImgenResponse> Imgen(@Field("index") String index);

    /**
     * This posts poster_configid alone.
     */
    @FormUrlEncoded
    @POST("Im/godinfo")
    Observable<ImgodinfoResponse> Imgodinfo(@Field("poster_configid") String poster_configid);

    /**
     * This posts index alone.
     */
    @FormUrlEncoded
    @POST("Verbal_trick/lists")
    Observable<VerbalTricklistsResponse> verbal_tricklists(@Field("index") String index);

    /**
     * This posts action alone.
     */
    @FormUrlEncoded
    @POST("Verbal_trick/welcome")
    Observable<Verbal_trickwelcomeResponse> verbal_trickwelcome(@Field("action") String action);

    /**
     * This posts action, alias and cid.
     */
    @FormUrlEncoded
    @POST("Verbal_trick/edit")
    Observable<Verbal_trickeditResponse> verbal_trickedit(@Field("action") String action, @Field("alias") String alias, @Field("cid") String cid);

    /**
     * This posts index alone.
     */
    @FormUrlEncoded
    @POST("Adget/poster")
    Observable<AdgetposterResponse> Adgetposter(@Field("index") String index);

    /**
     * weixin_url is percent-encoded, so a link containing & arrives whole, next to index and cid.
     */
    @FormUrlEncoded
    @POST("Adget/adcreate")
    Observable<AdgetadcreateResponse> Adgetadcreate(
            @Field("index") String index,
            @Field("cid") String cid,
            @Field("weixin_url") String weixin_url);

    /**
     * This posts index alone.
     */
    @FormUrlEncoded
    @POST("Adget/adedit")
    Observable<AdgetadeditResponse> Adgetadedit(@Field("index") String index);

    /**
     * This posts index alone, to the adshare path.
     */
    @FormUrlEncoded
    @POST("Adget/adshare")
    Observable<AdgetadshareResponse> Adgetadshare(@Field("index") String index);

    /**
     * This posts dynamic_id alone.
     */
    @FormUrlEncoded
    @POST("Adget/dynamicGetGod")
    Observable<AdgetdynamicGetGodResponse> AdgetdynamicGetGod(@Field("dynamic_id") String dynamic_id);

    /**
     * This posts tip_id alone; godfollowSubmit and godfollowDivSubmit post the same key.
     */
    @FormUrlEncoded
    @POST("God/followBefore")
    Observable<GodFollowBeforeResponse> godFollowBefore(@Field("tip_id") String tip_id);

    /**
     * The text goes under mgs_content as written. Line breaks or & in it are percent-encoded and
     * arrive intact.
     */
    @FormUrlEncoded
    @POST("God/followSubmit")
    Observable<GodfollowSubmitResponse> godfollowSubmit(@Field("tip_id") String tip_id, @Field("mgs_content") String mgs_content);

    /**
     * This posts tip_id with type, both as text.
     */
    @FormUrlEncoded
    @POST("God/followDivSubmit")
    Observable<GodfollowDivSubmitResponse> godfollowDivSubmit(@Field("tip_id") String tip_id, @Field("type") String type);

    /**
     * This posts four text fields, each dropped when null.
     */
    @FormUrlEncoded
    @POST("My/company")
    Observable<MycompanyResponse> Mycompany(
            @Field("guid") String guid,
            @Field("com_user") String com_user,
            @Field("uniscid") String uniscid,
            @Field("address") String address);

    /**
     * card_info is one text field, so anything structured must already be encoded into that single
     * string.
     */
    @FormUrlEncoded
    @POST("Pub/share")
    Observable<PubshareResponse> pubshare(@Field("card_info") String card_info);

    /**
     * This posts company_guid alone.
     */
    @FormUrlEncoded
    @POST("Department/apply")
    Observable<DepartmentapplyResponse> Departmentapply(@Field("company_guid") String company_guid);

    /**
     * This posts tuid alone.
     */
    @FormUrlEncoded
    @POST("Department/refuse")
    Observable<DepartmentrefuseResponse> Departmentrefuse(@Field("tuid") String tuid);

    /**
     * The nine text keys here are mixed case (shortUrl, companyId, realName, joinTime, roleId).
     * Keys are case-sensitive, so the annotation text must match the server's exactly.
     */
    @FormUrlEncoded
    @POST("Department/addEmployee")
    Observable<DepartmentaddEmployeeResponse> DepartmentaddEmployee(
            @Field("uid") String uid,
            @Field("num") String num,
            @Field("shortUrl") String shortUrl,
            @Field("companyId") String companyId,
            @Field("realName") String realName,
            @Field("phone") String phone,
            @Field("joinTime") String joinTime,
            @Field("uidcard") String uidcard,
            @Field("roleId") String roleId);

    /**
     * The four fields are a subset of DepartmentaddEmployee's, under the same keys.
     */
    @FormUrlEncoded
    @POST("Department/modifyEmployee")
    Observable<DepartmentModifyEmployeeResponse> DepartmentmodifyEmployee(
            @Field("uid") String uid,
            @Field("realName") String realName,
            @Field("uidcard") String uidcard,
            @Field("roleId") String roleId);

    /**
     * This posts uid alone.
     */
    @FormUrlEncoded
    @POST("Card/basicInfo")
    Observable<CardbasicInfoResponse> CardbasicInfo(@Field("uid") String uid);

    /**
     * All twenty-five fields are text and each can be dropped. The is* values are text too, so
     * their spelling is up to the caller. The reply bean is shared with saveStoreInfro and
     * saveVoiceInfo.
     */
    @FormUrlEncoded
    @POST("Card/setBaseInfo")
    Observable<CardsetBaseInfoResponse> CardsetBaseInfo(
            @Field("cardId") String cardId,
            @Field("realname") String realname,
            @Field("nickname") String nickname,
            @Field("avatar") String avatar,
            @Field("phone") String phone,
            @Field("address") String address,
            @Field("xcxqrcodeRemark") String xcxqrcodeRemark,
            @Field("phoneRemark") String phoneRemark,
            @Field("iswebsite") String iswebsite,
            @Field("website") String website,
            @Field("isvr") String isvr,
            @Field("vr") String vr,
            @Field("ishot") String ishot,
            @Field("hotimg") String hotimg,
            @Field("iswxhao") String iswxhao,
            @Field("wxhao") String wxhao,
            @Field("iswxqrcode") String iswxqrcode,
            @Field("wxqrcode") String wxqrcode,
            @Field("isheader") String isheader,
            @Field("header") String header,
            @Field("ischairman") String ischairman,
            @Field("chairman") String chairman,
            @Field("stylename") String stylename,
            @Field("styledesc") String styledesc,
            @Field("customTemplate") String customTemplate);

    /**
     * The single key is cartlit as written. The reply parses into the same bean as
     * CardsetBaseInfo.
     */
    @FormUrlEncoded
    @POST("Card/saveStoreInfro")
    Observable<CardsetBaseInfoResponse> saveStoreInfro(@Field("cartlit") String cartlit);

    /**
     * This posts voiceurl alone, and the reply is again CardsetBaseInfoResponse.
     */
    @FormUrlEncoded
    @POST("Card/saveVoiceInfo")
    Observable<CardsetBaseInfoResponse> saveVoiceInfo(@Field("voiceurl") String voiceurl);

    /**
     * This posts uid alone.
     */
    @FormUrlEncoded
    @POST("Card/label")
    Observable<CardlabelResponse> Cardlabel(@Field("uid") String uid);

    /**
     * This posts uid alone.
     */
    @FormUrlEncoded
    @POST("Card/colleague")
    Observable<CardcolleagueResponse> Cardcolleague(@Field("uid") String uid);

    /**
     * This posts uid alone, to setColleague.
     */
    @FormUrlEncoded
    @POST("Card/setColleague")
    Observable<CardSetColleagueResponse> CardsetColleague(@Field("uid") String uid);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * This audio upload returns an Observable; uploadUploadAudio2 posts the same path and parts as
     * a Call.
     */
    @Multipart
    @POST("Upload/uploadAudio")
    Observable<UploadUploadAudioResonse> uploadUploadAudio(@Part List<MultipartBody.Part> parts);

    /**
     * This is the same request as uploadUploadAudio, as a Call, which can run synchronously with
     * execute on a background thread.
     */
    @Multipart
    @POST("Upload/uploadAudio")
    Call<UploadUploadAudioResonse> uploadUploadAudio2(@Part List<MultipartBody.Part> parts);

    /**
     * The video upload path returns the same reply bean as the audio uploads.
     */
    @Multipart
    @POST("Upload/uploadVideo")
    Call<UploadUploadAudioResonse> uploaduploadVideo(@Part List<MultipartBody.Part> parts);

    /**
     * Each map entry becomes one part, named by its key, with the RequestBody as its content.
     * Retrofit rejects a null map, key or value with an exception.
     */
    @Multipart
    @POST("Upload/uploadFiles")
    Observable<uploaduploadFilesResponse> uploaduploadFiles(@PartMap Map<String, RequestBody> params);

    /**
     * This posts sid alone.
     */
    @FormUrlEncoded
    @POST("Verbal_trick/add")
    Observable<VerbalTrickaddResponse> verbalTrickadd(@Field("sid") String sid);

    /**
     * This posts sid alone, to the delete path.
     */
    @FormUrlEncoded
    @POST("Verbal_trick/delete")
    Observable<VerbalTrickDelResponse> verbalTrickdelete(@Field("sid") String sid);

    /**
     * This posts staff_id alone.
     */
    @FormUrlEncoded
    @POST("Commission/index")
    Observable<CommissionindexResponse> commissionindex(@Field("staff_id") String staff_id);

    /**
     * This posts staff_id alone.
     */
    @FormUrlEncoded
    @POST("Commission/unbooked")
    Observable<CommissionunbookedResponse> commissionunbooked(@Field("staff_id") String staff_id);

    /**
     * This posts staff_id alone.
     */
    @FormUrlEncoded
    @POST("Commission/withdraw_list")
    Observable<commissionwithdraw_listResponse> commissionwithdraw_list(@Field("staff_id") String staff_id);

    /**
     * This posts staff_id alone; no amount is sent with it.
     */
    @FormUrlEncoded
    @POST("Commission/withdraw_add")
    Observable<commissionwithdraw_addResponse> commissionwithdraw_add(@Field("staff_id") String staff_id);

    /**
     * This posts staff_id together with month as text.
     */
    @FormUrlEncoded
    @POST("Commission/record")
    Observable<CommissionrecordResponse> commissionrecord(@Field("staff_id") String staff_id, @Field("month") String month);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("My_after_sale/index")
    Observable<MyAfterSaleindexResponse> my_after_saleindex(@Field("oauth_num") String oauth_num);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Card/showStyle")
    Observable<card_showStyleResponse> card_showStyle(@Field("oauth_num") String oauth_num);

    /**
     * This posts sign_num alone.
     */
    @FormUrlEncoded
    @POST("Card/showStyleEdit")
    Observable<CardShowStyleEditResponse> card_showStyleEdit(@Field("sign_num") String sign_num);

    /**
     * vr, img and is_default are all text, and a null among them is dropped.
     */
    @FormUrlEncoded
    @POST("Card/showStyleDone")
    Observable<CardShowStyleDoneResponse> card_showStyleDone(@Field("vr") String vr, @Field("img") String img, @Field("is_default") String is_default);

    /**
     * This posts guid alone.
     */
    @FormUrlEncoded
    @POST("My/tipnum")
    Observable<MytipnumResponse> mytipnum(@Field("guid") String guid);

    /**
     * This posts page and logid, both as text.
     */
    @FormUrlEncoded
    @POST("Memo/index")
    Observable<MemoindexResponse> Memoindex(@Field("page") String page, @Field("logid") String logid);

    /**
     * This posts memoId alone.
     */
    @FormUrlEncoded
    @POST("Memo/detail")
    Observable<MemodetailResponse> Memodetail(@Field("memoId") String memoId);

    /**
     * This posts four text fields. Memoedit repeats them and adds uid.
     */
    @FormUrlEncoded
    @POST("Memo/add")
    Observable<MemoaddResponse> Memoadd(
            @Field("content") String content,
            @Field("startForm") String startForm,
            @Field("alert") String alert,
            @Field("projectId") String projectId);

    /**
     * These are Memoadd's four keys with uid appended.
     */
    @FormUrlEncoded
    @POST("Memo/edit")
    Observable<MemoeditResponse> Memoedit(
            @Field("content") String content,
            @Field("startForm") String startForm,
            @Field("alert") String alert,
            @Field("projectId") String projectId,
            @Field("uid") String uid);

    /**
     * This posts uid alone.
     */
    @FormUrlEncoded
    @POST("Memo/delete")
    Observable<MemodeleteResponse> Memodelete(@Field("uid") String uid);

    /**
     * This posts uid with type.
     */
    @FormUrlEncoded
    @POST("Memo/over")
    Observable<MemooverResponse> Memoover(@Field("uid") String uid, @Field("type") String type);

    /**
     * Memorelation and Opportunityrelation post the same four keys, to different paths.
     */
    @FormUrlEncoded
    @POST("Memo/relation")
    Observable<MemorelationResponse> Memorelation(
            @Field("uid") String uid,
            @Field("page") String page,
            @Field("keyword") String keyword,
            @Field("user_id") String user_id);

    /**
     * This uses the same four keys as Memorelation.
     */
    @FormUrlEncoded
    @POST("Opportunity/relation")
    Observable<OpportunityrelationResponse> Opportunityrelation(
            @Field("uid") String uid,
            @Field("page") String page,
            @Field("keyword") String keyword,
            @Field("user_id") String user_id);

    /**
     * This posts page alone.
     */
    @FormUrlEncoded
    @POST("Opportunity/index")
    Observable<OpportunityindexResponse> Opportunityindex(@Field("page") String page);

    /**
     * This posts uid alone.
     */
    @FormUrlEncoded
    @POST("Opportunity/detail")
    Observable<OpportunitydetailResponse> Opportunitydetail(@Field("uid") String uid);

    /**
     * The reply parses into OpportunitydetailResponse, the same bean that Opportunitydetail
     * returns.
     */
    @FormUrlEncoded
    @POST("Opportunity/add")
    Observable<OpportunitydetailResponse> Opportunityadd(
            @Field("project_name") String project_name,
            @Field("contact_id") String contact_id,
            @Field("remark") String remark,
            @Field("last_follow_time") String last_follow_time);

    /**
     * These are Opportunityadd's four keys, with uid placed first.
     */
    @FormUrlEncoded
    @POST("Opportunity/edit")
    Observable<OpportunityeditResponse> Opportunityedit(
            @Field("uid") String uid,
            @Field("project_name") String project_name,
            @Field("contact_id") String contact_id,
            @Field("remark") String remark,
            @Field("last_follow_time") String last_follow_time);

    /**
     * This posts item_id alone.
     */
    @FormUrlEncoded
    @POST("Opportunity/getStage")
    Observable<OpportunitygetStageResponse> OpportunitygetStage(@Field("item_id") String item_id);

    /**
     * This posts uid alone.
     */
    @FormUrlEncoded
    @POST("Opportunity/delete")
    Observable<OpportunitydeleteResponse> Opportunitydelete(@Field("uid") String uid);

    /**
     * This posts goodId alone.
     */
    @FormUrlEncoded
    @POST("GoodsSetting/setRecommend")
    Observable<GoodsSettingsetRecommendResponse> goodsSettingsetRecommend(@Field("goodId") String goodId);

    /**
     * This posts industry_id, keyword and notin as text.
     */
    @FormUrlEncoded
    @POST("GoodsSetting/index")
    Observable<GoodsSettingIndexResponse> goodsSettingIndex(
            @Field("industry_id") String industry_id,
            @Field("keyword") String keyword,
            @Field("notin") String notin);

    /**
     * Each List field is repeated once per element under the same key. For example, email
     * ["a","b"] posts email=a&email=b. An empty list adds no email field, and null elements are
     * skipped.
     */
    @FormUrlEncoded
    @POST("Adget/getshareurl")
    Observable<AdgetgetshareurlResponse> Adgetgetshareurl(
            @Field("cid") String cid,
            @Field("alias") String alias,
            @Field("email") List<String> email,
            @Field("phone") List<String> phone,
            @Field("record_id") List<String> record_id);

    /**
     * The int array is sent as one checkbox field per element, in order. For example, {1,3} posts
     * checkbox=1&checkbox=3, and an empty array sends nothing under that key.
     */
    @FormUrlEncoded
    @POST("Settings/pushSettings")
    Observable<settingspushSettingsResponse> settingspushSettings(@Field("checkbox") int[] checkbox);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Setting/pushSettingsList")
    Observable<SettingpushSettingsListResponse> settingpushSettingsList(@Field("oauth_num") String oauth_num);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Settings/agreement")
    Observable<SettingsagreementResponse> settingsagreement(@Field("oauth_num") String oauth_num);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Settings/policy")
    Observable<SettingsPolicyResponse> settingspolicy(@Field("oauth_num") String oauth_num);

    /**
     * This posts page alone.
     */
    @FormUrlEncoded
    @POST("My/notice")
    Observable<MynoticeResponse> Mynotice(@Field("page") String page);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("My/updes")
    Observable<MyupdesResponse> Myupdes(@Field("id") String id);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Settings/representType")
    Observable<SettingsrepresentTypeResponse> settingsrepresentType(@Field("oauth_num") String oauth_num);

    /**
     * This posts four text fields; content and title are percent-encoded, so punctuation and line
     * breaks survive.
     */
    @FormUrlEncoded
    @POST("Settings/represent")
    Observable<SettingsrepresentResponse> settingsrepresent(
            @Field("oauth_num") String oauth_num,
            @Field("type_id") String type_id,
            @Field("content") String content,
            @Field("title") String title);

    /**
     * This posts card_id alone.
     */
    @FormUrlEncoded
    @POST("Authentication/status")
    Observable<AuthenticationstatusResponse> Authenticationstatus(@Field("card_id") String card_id);

    /**
     * task_log_id is text here, unlike the int that radar sends.
     */
    @FormUrlEncoded
    @POST("Task/myInfo")
    Observable<TaskMyInfoResponse> taskMyInfo(@Field("task_log_id") String task_log_id, @Field("index") String index);

    /**
     * The second key is recordid without an underscore, while sendTaskdone posts record_id.
     */
    @FormUrlEncoded
    @POST("Task/sendInfo")
    Observable<TaskMySendInfoResponse> sendTaskInfo(@Field("index") String index, @Field("recordid") String recordid);

    /**
     * This posts task_log_id and record_id, both as text.
     */
    @FormUrlEncoded
    @POST("Task/sendDone")
    Observable<sendTaskdoneResponse> sendTaskdone(@Field("task_log_id") String task_log_id, @Field("record_id") String record_id);

    /**
     * All six fields are text, page included, and any null is dropped.
     */
    @FormUrlEncoded
    @POST("Video/index")
    Observable<VideoIndexResponse> VideoIndex(
            @Field("page") String page,
            @Field("gid") String gid,
            @Field("sid") String sid,
            @Field("is_recommend") String is_recommend,
            @Field("circle_id") String circle_id,
            @Field("part_id") String part_id);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("Video/del")
    Observable<VideodelResponse> Videodel(@Field("id") String id);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("Video/getShareUrl")
    Observable<VideogetShareUrlResponse> VideogetShareUrl(@Field("id") String id);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("Video/details")
    Observable<VideodetailsResponse> Videodetails(@Field("id") String id);

    /**
     * The token is a form field in the body here too.
     */
    @FormUrlEncoded
    @POST("Video/shareDetails")
    Observable<VideoshareDetailsResponse> VideoshareDetails(@Field("token") String token);

    /**
     * Eleven text fields go in one post. industry_tags and user_industry_tag_names are single
     * strings, not repeated fields like the List parameters elsewhere.
     */
    @FormUrlEncoded
    @POST("Video/done")
    Observable<VideodoneResponse> Videodone(
            @Field("video") String video,
            @Field("title") String title,
            @Field("desc") String desc,
            @Field("video_cover") String video_cover,
            @Field("part_id") String part_id,
            @Field("industry_id") String industry_id,
            @Field("template_type") String template_type,
            @Field("circle_id") String circle_id,
            @Field("use_industry_tag") String use_industry_tag,
            @Field("industry_tags") String industry_tags,
            @Field("user_industry_tag_names") String user_industry_tag_names);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("Video/beforeDone")
    Observable<VideoBeforeDoneResponse> VideobeforeDone(@Field("id") String id);

    /**
     * This posts puid_id alone.
     */
    @FormUrlEncoded
    @POST("ActivityForm/index")
    Observable<ActivityFormindexResponse> ActivityFormindex(@Field("puid_id") String puid_id);

    /**
     * This posts puid_id alone.
     */
    @FormUrlEncoded
    @POST("ActivityForm/receive")
    Observable<ActivityformReceiveResponse> ActivityformReceive(@Field("puid_id") String puid_id);

    /**
     * This posts puid_id alone.
     */
    @FormUrlEncoded
    @POST("Activity/getShareUrl")
    Observable<ActivitygetShareUrlResponse> ActivitygetShareUrl(@Field("puid_id") String puid_id);

    /**
     * This posts puid_id alone.
     */
    @FormUrlEncoded
    @POST("ActivityForm/shareRecode")
    Observable<ActivityFormshareRecodeResponse> ActivityFormshareRecode(@Field("puid_id") String puid_id);

    /**
     * This posts puid_id alone.
     */
    @FormUrlEncoded
    @POST("Coupon/index")
    Observable<CouponindexResponse> couponindex(@Field("puid_id") String puid_id);

    /**
     * This posts puid_id alone.
     */
    @FormUrlEncoded
    @POST("Coupon/getPoster")
    Observable<CoupongetPosterResponse> coupongetPoster(@Field("puid_id") String puid_id);

    /**
     * This posts puid_id with oauth_num; replaceSubmit posts the same pair.
     */
    @FormUrlEncoded
    @POST("Adget/replaceBefore")
    Observable<AdgetreplaceBeforeResponse> AdgetreplaceBefore(@Field("puid_id") String puid_id, @Field("oauth_num") String oauth_num);

    /**
     * This uses the same two keys as AdgetreplaceBefore.
     */
    @FormUrlEncoded
    @POST("Adget/replaceSubmit")
    Observable<AdgetreplaceSubmitResponse> AdgetreplaceSubmit(@Field("puid_id") String puid_id, @Field("oauth_num") String oauth_num);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Index/index")
    Observable<IndexindexResponse> Indexindex(@Field("oauth_num") String oauth_num);

    /**
     * This posts page, haspk_word and sort_name as text.
     */
    @FormUrlEncoded
    @POST("Map/allMapCollect")
    Observable<MapallMapCollectResponse> MapallMapCollect(
            @Field("page") String page,
            @Field("haspk_word") String haspk_word,
            @Field("sort_name") String sort_name);

    /**
     * This posts page, keyword and collect_id as text.
     */
    @FormUrlEncoded
    @POST("Map/addressList")
    Observable<MapaddressListResponse> mapaddressList(
            @Field("page") String page,
            @Field("keyword") String keyword,
            @Field("collect_id") String collect_id);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Map/beforeRangeCollect")
    Observable<mapBeforeRangeCollectResponse> mapBeforeRangeCollect(@Field("oauth_num") String oauth_num);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Map/beforeAllMapCollect")
    Observable<MapbeforeAllMapCollectResponse> MapbeforeAllMapCollect(@Field("oauth_num") String oauth_num);

    /**
     * All seven fields are text. center, region and geo each go as one string, so the caller
     * builds their text form.
     */
    @FormUrlEncoded
    @POST("Map/rangeCollect")
    Observable<MaprangeCollectResponse> maprangeCollect(
            @Field("collect_name") String collect_name,
            @Field("center") String center,
            @Field("region") String region,
            @Field("geo") String geo,
            @Field("visible_hours") String visible_hours,
            @Field("visible_week") String visible_week,
            @Field("end_time") String end_time);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Map/beforeCateCollect")
    Observable<MapbeforeCateCollectResponse> mapbeforeCateCollect(@Field("oauth_num") String oauth_num);

    /**
     * This posts collect_name, cate_id and start_time.
     */
    @FormUrlEncoded
    @POST("Map/cateCollect")
    Observable<MapcateCollectResponse> mapcateCollect(
            @Field("collect_name") String collect_name,
            @Field("cate_id") String cate_id,
            @Field("start_time") String start_time);

    /**
     * This posts seven text fields, each dropped when null.
     */
    @FormUrlEncoded
    @POST("Map/beforeCityCollect")
    Observable<MapbeforeCityCollectResponse> MapbeforeCityCollect(
            @Field("oauth_num") String oauth_num,
            @Field("user_set_content") String user_set_content,
            @Field("other_location") String other_location,
            @Field("top_flag") String top_flag,
            @Field("locations_param_str") String locations_param_str,
            @Field("user_set_info") String user_set_info,
            @Field("address_type") String address_type);

    /**
     * This shares the user_set_content, user_set_info, top_flag and address_type keys with
     * MapbeforeCityCollect and adds three keys of its own.
     */
    @FormUrlEncoded
    @POST("Map/recordCityCollectParam")
    Observable<MaprecordCityCollectParamResponse> MaprecordCityCollectParam(
            @Field("samecity_locate_id") String samecity_locate_id,
            @Field("address_type") String address_type,
            @Field("user_set_info") String user_set_info,
            @Field("top_flag") String top_flag,
            @Field("user_set_content") String user_set_content,
            @Field("collect_name") String collect_name,
            @Field("delay_params") String delay_params);

    /**
     * industry_ids is repeated per element next to the single industry_id. For example, ["3","7"]
     * posts industry_ids=3&industry_ids=7.
     */
    @FormUrlEncoded
    @POST("Map/manage")
    Observable<MapmanageResponse> Mapmanage(
            @Field("postdata") String postdata,
            @Field("sms_title") String sms_title,
            @Field("sms_content") String sms_content,
            @Field("industry_id") String industry_id,
            @Field("industry_ids") List<String> industry_ids);

    /**
     * This posts page alone.
     */
    @FormUrlEncoded
    @POST("Sms/log")
    Observable<SmslogResponse> Smslog(@Field("page") String page);

    /**
     * This posts page alone.
     */
    @FormUrlEncoded
    @POST("Sms/list")
    Observable<SmslistResponse> Smslist(@Field("page") String page);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("Sms/del")
    Observable<SmsdelResponse> Smsdel(@Field("id") String id);

    /**
     * This posts type and content; Smsedit adds id to the same pair.
     */
    @FormUrlEncoded
    @POST("Sms/add")
    Observable<SmsaddResponse> Smsadd(@Field("type") String type, @Field("content") String content);

    /**
     * These are Smsadd's two keys plus id.
     */
    @FormUrlEncoded
    @POST("Sms/edit")
    Observable<SmseditResponse> Smsedit(@Field("type") String type, @Field("content") String content, @Field("id") String id);

    /**
     * The first key is checledcompans as written, and it is sent with sms_content.
     */
    @FormUrlEncoded
    @POST("Sms/sendRecord")
    Observable<SmssendRecordResponse> SmssendRecord(@Field("checledcompans") String checledcompans, @Field("sms_content") String sms_content);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("Sms/logDetail")
    Observable<SmslogDetailResponse> SmslogDetail(@Field("id") String id);

    /**
     * The key is collect_Ids with a capital I, while the three calls below post collect_ids. Keys
     * are case-sensitive.
     */
    @FormUrlEncoded
    @POST("Map/manageDelete")
    Observable<MapmanageDeleteResponse> MapmanageDelete(@Field("collect_Ids") String collect_Ids);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Map/manageDeleteAll")
    Observable<MapmanageDeleteAllResponse> MapmanageDeleteAll(@Field("oauth_num") String oauth_num);

    /**
     * This posts index alone.
     */
    @FormUrlEncoded
    @POST("Map/manageCallPhone")
    Observable<MapmanageCallPhoneResponse> MapmanageCallPhone(@Field("index") String index);

    /**
     * This posts collect_ids alone.
     */
    @FormUrlEncoded
    @POST("Map/manageoutExcel")
    Observable<MapmanageoutExcelResponse> MapmanageoutExcel(@Field("collect_ids") String collect_ids);

    /**
     * This posts collect_ids alone.
     */
    @FormUrlEncoded
    @POST("Map/outPhone")
    Observable<MapoutPhoneResponse> MapoutPhone(@Field("collect_ids") String collect_ids);

    /**
     * This posts collect_ids alone.
     */
    @FormUrlEncoded
    @POST("Map/clearPhone")
    Observable<MapclearPhoneResponse> MapclearPhone(@Field("collect_ids") String collect_ids);

    /**
     * This posts type, page, cate_id and keyword as text.
     */
    @FormUrlEncoded
    @POST("Market/index")
    Observable<MarketindexResponse> Marketindex(
            @Field("type") String type,
            @Field("page") String page,
            @Field("cate_id") String cate_id,
            @Field("keyword") String keyword);

    /**
     * This posts type alone.
     */
    @FormUrlEncoded
    @POST("Market/cate")
    Observable<MarketCateResponse> MarketCate(@Field("type") String type);

    /**
     * This posts id with page.
     */
    @FormUrlEncoded
    @POST("Market/goodsDetail")
    Observable<MarketgoodsDetailResponse> MarketgoodsDetail(@Field("id") String id, @Field("page") String page);

    /**
     * This posts id with page, to supply_detail.
     */
    @FormUrlEncoded
    @POST("Market/supply_detail")
    Observable<Marketsupply_detailResponse> Marketsupply_detail(@Field("id") String id, @Field("page") String page);

    /**
     * This posts type_id and publish_type.
     */
    @FormUrlEncoded
    @POST("Market/before_publish")
    Observable<Marketbefore_publishResponse> Marketbefore_publish(@Field("type_id") String type_id, @Field("publish_type") String publish_type);

    /**
     * This posts ten text fields. price stays text, so its format is sent exactly as given.
     */
    @FormUrlEncoded
    @POST("Market/publish_goods")
    Observable<Marketpublish_goodsResponse> Marketpublish_goods(
            @Field("goods_name") String goods_name,
            @Field("goods_cate") String goods_cate,
            @Field("price_type") String price_type,
            @Field("price_unit_id") String price_unit_id,
            @Field("price") String price,
            @Field("content") String content,
            @Field("ext") String ext,
            @Field("contact") String contact,
            @Field("phone") String phone,
            @Field("address") String address);

    /**
     * This posts four text fields.
     */
    @FormUrlEncoded
    @POST("Market/publish_supply")
    Observable<Marketpublish_supplyResponse> Marketpublish_supply(
            @Field("supply_cate") String supply_cate,
            @Field("supply_title") String supply_title,
            @Field("supply_price") String supply_price,
            @Field("content") String content);

    /**
     * This posts five keys ending in gid. Marketsend_supply_msg sends the same first four keys and
     * id in its place.
     */
    @FormUrlEncoded
    @POST("Market/send_goods_msg")
    Observable<Marketsend_goods_msgResponse> Marketsend_goods_msg(
            @Field("contact") String contact,
            @Field("phone") String phone,
            @Field("oauth_cardid") String oauth_cardid,
            @Field("source_type") String source_type,
            @Field("gid") String gid);

    /**
     * This uses Marketsend_goods_msg's keys, with id instead of gid.
     */
    @FormUrlEncoded
    @POST("Market/send_supply_msg")
    Observable<Marketsend_supply_msgResponse> Marketsend_supply_msg(
            @Field("contact") String contact,
            @Field("phone") String phone,
            @Field("oauth_cardid") String oauth_cardid,
            @Field("source_type") String source_type,
            @Field("id") String id);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("Market/attention")
    Observable<MarketattentionResponse> Marketattention(@Field("id") String id);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("Market/comment_like")
    Observable<Market_comment_likeResponse> Market_comment_like(@Field("id") String id);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("Market/del_comment")
    Observable<Market_del_commentResponse> Market_del_comment(@Field("id") String id);

    /**
     * This posts source_id alone.
     */
    @FormUrlEncoded
    @POST("Market/like")
    Observable<Market_likeResponse> Market_like(@Field("source_id") String source_id);

    /**
     * This posts id with content.
     */
    @FormUrlEncoded
    @POST("Market/send_comment")
    Observable<Market_send_commentResponse> Market_send_comment(@Field("id") String id, @Field("content") String content);

    /**
     * This posts goods_id alone.
     */
    @FormUrlEncoded
    @POST("Market/goods_fav")
    Observable<Market_goods_favResponse> Market_goods_fav(@Field("goods_id") String goods_id);

    /**
     * This posts supply_id alone.
     */
    @FormUrlEncoded
    @POST("Market/supply_fav")
    Observable<Market_supply_favResponse> Market_supply_fav(@Field("supply_id") String supply_id);

    /**
     * This posts card_id alone.
     */
    @FormUrlEncoded
    @POST("My/store_qr")
    Observable<My_store_qrResponse> My_store_qr(@Field("card_id") String card_id);

    /**
     * This posts page, type and id.
     */
    @FormUrlEncoded
    @POST("Market/user_index")
    Observable<Marketuser_indexResponse> Marketuser_index(@Field("page") String page, @Field("type") String type, @Field("id") String id);

    /**
     * This posts type with page.
     */
    @FormUrlEncoded
    @POST("My/market")
    Observable<My_marketResponse> My_market(@Field("type") String type, @Field("page") String page);

    /**
     * This posts id with type.
     */
    @FormUrlEncoded
    @POST("My/market_del")
    Observable<My_market_delResponse> My_market_del(@Field("id") String id, @Field("type") String type);

    /**
     * This posts goods_id alone.
     */
    @FormUrlEncoded
    @POST("Market/goods_is_sale")
    Observable<Marketgoods_is_saleResponse> Marketgoods_is_sale(@Field("goods_id") String goods_id);

    /**
     * This posts supply_id alone.
     */
    @FormUrlEncoded
    @POST("Market/supply_is_sale")
    Observable<Marketsupply_is_saleResponse> Marketsupply_is_sale(@Field("supply_id") String supply_id);

    /**
     * This posts index alone.
     */
    @FormUrlEncoded
    @POST("My/attention")
    Observable<My_attentionResponse> My_attention(@Field("index") String index);

    /**
     * This posts index alone.
     */
    @FormUrlEncoded
    @POST("My/like")
    Observable<My_likeResponse> My_like(@Field("index") String index);

    /**
     * This posts page alone.
     */
    @FormUrlEncoded
    @POST("My/fans")
    Observable<My_fansResponse> My_fans(@Field("page") String page);

    /**
     * This posts card_id alone.
     */
    @FormUrlEncoded
    @POST("My/qr")
    Observable<My_qrResponse> My_qr(@Field("card_id") String card_id);

    /**
     * This posts page with state, both as text.
     */
    @FormUrlEncoded
    @POST("My_order/index")
    Observable<myOrderindexResponse> my_orderindex(@Field("page") String page, @Field("state") String state);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("My_order/detail")
    Observable<MyOrderDetailResponse> myOrderDetail(@Field("id") String id);

    /**
     * This posts card_id alone.
     */
    @FormUrlEncoded
    @POST("Market/get_user_info")
    Observable<Marketget_user_infoResponse> Marketget_user_info(@Field("card_id") String card_id);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("My_order/goods_detail")
    Observable<my_order_goods_detailResponse> my_order_goods_detail(@Field("id") String id);

    /**
     * This posts id alone.
     */
    @FormUrlEncoded
    @POST("My_order/supply_detail")
    Observable<my_order_supply_detailResponse> my_order_supply_detail(@Field("id") String id);

    /**
     * This posts video_id alone.
     */
    @FormUrlEncoded
    @POST("Video/video_url_collect")
    Observable<Video_video_url_collectResponse> Video_video_url_collect(@Field("video_id") String video_id);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("My/inform_before")
    Observable<My_inform_beforeResponse> My_inform_before(@Field("oauth_num") String oauth_num);

    /**
     * This posts card_id alone.
     */
    @FormUrlEncoded
    @POST("My/wallet")
    Observable<My_walletResponse> My_wallet(@Field("card_id") String card_id);

    /**
     * amount is text, so a value such as "10.50" is posted exactly as the caller wrote it.
     */
    @FormUrlEncoded
    @POST("My/withdraw_add")
    Observable<My_withdraw_addResponse> My_withdraw_add(@Field("card_id") String card_id, @Field("amount") String amount);

    /**
     * This posts card_id alone.
     */
    @FormUrlEncoded
    @POST("My/transaction")
    Observable<My_transactionResponse> My_transaction(@Field("card_id") String card_id);

    /**
     * This posts card_id alone.
     */
    @FormUrlEncoded
    @POST("My/extCode")
    Observable<My_extCodeResponse> My_extCode(@Field("card_id") String card_id);

    /**
     * This posts card_id with goods_id.
     */
    @FormUrlEncoded
    @POST("Pay/create_order")
    Observable<Pay_create_orderResponse> Pay_create_order(@Field("card_id") String card_id, @Field("goods_id") String goods_id);

    /**
     * This posts order_id alone.
     */
    @FormUrlEncoded
    @POST("Pay/alipay")
    Observable<Pay_alipayResponse> Pay_alipay(@Field("order_id") String order_id);

    /**
     * This posts order_id alone.
     */
    @FormUrlEncoded
    @POST("Pay/wxpay")
    Observable<Pay_wxpayResponse> Pay_wxpay(@Field("order_id") String order_id);

    /**
     * This posts address alone.
     */
    @FormUrlEncoded
    @POST("Map/city")
    Observable<Map_cityResponse> Map_city(@Field("address") String address);

    /**
     * The multipart parts are added as they stand. The reply bean is shared with dlkh.
     */
    @Multipart
    @POST("Map/inExcel")
    Observable<MapinExcelResponse> MapinExcel(@Part List<MultipartBody.Part> parts);

    /**
     * This is the same part-list shape and reply type as MapinExcel, on its own path.
     */
    @Multipart
    @POST("Map/dlkh")
    Observable<MapinExcelResponse> dlkh(@Part List<MultipartBody.Part> parts);

    /**
     * This posts page, cate_id and blank as text.
     */
    @FormUrlEncoded
    @POST("Material/index")
    Observable<MaterialIndexResponse> MaterialIndex(@Field("page") String page, @Field("cate_id") String cate_id, @Field("blank") String blank);

    /**
     * This posts po_area alone.
     */
    @FormUrlEncoded
    @POST("Material/getCate")
    Observable<MaterialgetCateResponse> MaterialgetCate(@Field("po_area") String po_area);

    /**
     * This posts cate alone.
     */
    @FormUrlEncoded
    @POST("Material/saveCate")
    Observable<MaterialSaveCateResponse> MaterialSaveCate(@Field("cate") String cate);

    /**
     * This posts cate alone.
     */
    @FormUrlEncoded
    @POST("Jike/home")
    Observable<JikeHomeResponse> JikeHome(@Field("cate") String cate);

    /**
     * This posts cate alone.
     */
    @FormUrlEncoded
    @POST("Usercard/info")
    Observable<UserCardInfoResponse> UserCardInfo(@Field("cate") String cate);

    /**
     * styleimgs and styleimgs_scale are each repeated once per element, in list order. The other
     * thirteen fields are single text values.
     */
    @FormUrlEncoded
    @POST("Usercard/infoSubmit")
    Observable<UsercardInfoSubmitResponse> UsercardInfoSubmit(
            @Field("cardid") String cardid,
            @Field("uid") String uid,
            @Field("model") String model,
            @Field("styletype") String styletype,
            @Field("product") String product,
            @Field("styledesc") String styledesc,
            @Field("styleimgs") List<String> styleimgs,
            @Field("styleimgs_scale") List<String> styleimgs_scale,
            @Field("projectstage") String projectstage,
            @Field("projectstarttime") String projectstarttime,
            @Field("projectendtime") String projectendtime,
            @Field("declaration") String declaration,
            @Field("bid") String bid,
            @Field("tenderagent") String tenderagent,
            @Field("schoolname") String schoolname);

    /**
     * These are UsercardInfoSubmit's keys without tenderagent and schoolname.
     */
    @FormUrlEncoded
    @POST("Usercard/infoSubmit1")
    Observable<UsercardInfoSubmitResponse> UsercardInfoSubmit1(
            @Field("cardid") String cardid,
            @Field("uid") String uid,
            @Field("model") String model,
            @Field("styletype") String styletype,
            @Field("product") String product,
            @Field("styledesc") String styledesc,
            @Field("styleimgs") List<String> styleimgs,
            @Field("styleimgs_scale") List<String> styleimgs_scale,
            @Field("projectstage") String projectstage,
            @Field("projectstarttime") String projectstarttime,
            @Field("projectendtime") String projectendtime,
            @Field("declaration") String declaration,
            @Field("bid") String bid);

    /**
     * This posts videourl, videoimg and id.
     */
    @FormUrlEncoded
    @POST("Usercard/infoSubmitVideo")
    Observable<UsercardInfoSubmitResponse> UsercardInfoSubmitVideo(
            @Field("videourl") String videourl,
            @Field("videoimg") String videoimg,
            @Field("id") String id);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Invoice/manage")
    Observable<InvoicemanageResponse> Invoicemanage(@Field("oauth_num") String oauth_num);

    /**
     * This posts nine text fields, money included; each value goes exactly as passed.
     */
    @FormUrlEncoded
    @POST("Invoice/confirm")
    Observable<InvoiceconfirmResponse> Invoiceconfirm(
            @Field("code") String code,
            @Field("invoice_title_id") String invoice_title_id,
            @Field("invoice_type") String invoice_type,
            @Field("money") String money,
            @Field("tax_number") String tax_number,
            @Field("ret_addr") String ret_addr,
            @Field("ret_phone_num") String ret_phone_num,
            @Field("ret_bank_name") String ret_bank_name,
            @Field("bank_number") String bank_number);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Invoice/log")
    Observable<InvoiceLogResponse> InvoiceLog(@Field("oauth_num") String oauth_num);

    /**
     * This posts order_no alone.
     */
    @FormUrlEncoded
    @POST("Invoice/retry")
    Observable<InvoiceretryResponse> Invoiceretry(@Field("order_no") String order_no);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Message/index")
    Observable<MessageindexResponse> Messageindex(@Field("oauth_num") String oauth_num);

    /**
     * This posts action alone.
     */
    @FormUrlEncoded
    @POST("Message/subscribe")
    Observable<MessagesubscribeResponse> Messagesubscribe(@Field("action") String action);

    /**
     * This posts action alone.
     */
    @FormUrlEncoded
    @POST("Message/notice")
    Observable<MessagenoticeResponse> Messagenotice(@Field("action") String action);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Settings/openPush")
    Observable<settingsopenPushResponse> settingsopenPush(@Field("oauth_num") String oauth_num);

    /**
     * This posts oauth_num alone.
     */
    @FormUrlEncoded
    @POST("Message/openPush")
    Observable<MessageopenPushResponse> MessageopenPush(@Field("oauth_num") String oauth_num);

    /**
     * The second key is longtitude as written. Both coordinates go as text.
     */
    @FormUrlEncoded
    @POST("Pub/checkClipboard")
    Observable<CheckClipboardResponse> CheckClipboard(@Field("latitude") String latitude, @Field("longtitude") String longtitude);

    /**
     * This posts page alone, as text.
     */
    @FormUrlEncoded
    @POST("GetyunyingCenter/getyunying_info")
    Observable<GetyunyingCenter_getyunying_infoResponse> GetyunyingCenter_getyunying_info(@Field("page") String page);
}
