/*
 * Wraps the app's HTTP service interface for the MVP layer. Nearly every method asks the injected
 * repository manager for a CommonService proxy and forwards its arguments unchanged, returning the
 * RxJava Observable or Retrofit Call for the caller to subscribe to or run. The only shared state
 * is that manager, set once in the constructor. A few methods do more work first. Login and
 * registration transform the password before sending it. Some list arguments are turned into JSON
 * strings, and some arguments are filled with fixed values here. The upload methods check that the
 * file exists, then build a multipart form that adds token, uid, platform and version fields read
 * from shared preferences and the app info.
 */
package com.welvitro;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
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
import com.zallevex.model.UserInfo;
import com.zallevex.util.MySPUtils;

import io.reactivex.Observable;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.mvp.IModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Keeps no cache and no per-call state, so one instance can serve every caller that shares the
 * manager. Each method looks the service up through the manager again instead of holding a
 * reference to it.
 */
public class CommonRepository implements IModel {
    /**
     * Assigned only by the constructor and never reassigned or cleared, not even in onDestroy. A
     * null manager makes every call that reaches the service lookup throw a NullPointerException.
     */
    private me.jessyan.art.mvp.IRepositoryManager mManager;

    public CommonRepository(me.jessyan.art.mvp.IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    /**
     * Has nothing to release: the manager stays in place and no subscriptions are held here. A
     * request already in flight keeps running until its own subscriber disposes it.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * All seven values are strings and are forwarded by position. A swapped pair, for example
     * store_code and role_id, still compiles but sends each value under the other field.
     */
    public Observable<PubStart> pubStart(String bsqq_guid,String bsqq_ucode,String store_code,String role_id,String is_active,String version,String db_name) {
        return mManager.createRetrofitService(CommonService.class).pubStart(bsqq_guid,bsqq_ucode,store_code,role_id,is_active,version,db_name);
    }

    /**
     * Takes the same seven arguments as pubStart but returns a Retrofit Call. The Call sends
     * nothing until execute() or enqueue() is called, and it can run only once; use clone() for a
     * second attempt.
     */
    public Call<PubStart> pubStartAsync(String bsqq_guid,String bsqq_ucode,String store_code,String role_id,String is_active,String version,String db_name) {
        return mManager.createRetrofitService(CommonService.class).pubStartAsync(bsqq_guid,bsqq_ucode,store_code,role_id,is_active,version,db_name);
    }

    /**
     * Both coordinates travel as strings, so the caller decides how the numbers are formatted and
     * how much precision is sent.
     */
    public Observable<PublatlngResponse> publatlng(String wgs84tobd_x, String wgs84tobd_y) {
        return mManager.createRetrofitService(CommonService.class).publatlng(wgs84tobd_x,wgs84tobd_y);
    }

    public Observable<PubVersionResponse> pubversion(String type) {
        return mManager.createRetrofitService(CommonService.class).pubversion(type);
    }

    /**
     * Sends code first and type second. pubversion above takes only the type.
     */
    public Observable<PublbsqqResponse> publbsqq(String code, String type) {
        return mManager.createRetrofitService(CommonService.class).publbsqq(code,type);
    }

    /**
     * Takes the same uid as settingscard below but parses the reply into LoginCard, so the two
     * calls are not interchangeable even though they take the same input.
     */
    public Observable<LoginCard> getCard(String uid) {
        return mManager.createRetrofitService(CommonService.class).getCard(uid);
    }

    public Observable<SettingsCardResponse> settingscard(String uid) {
        return mManager.createRetrofitService(CommonService.class).settingscard(uid);
    }

    /**
     * No format check is made on the number here. Whatever string the caller passes is sent as the
     * mobile field, and an empty string goes out unchanged.
     */
    public Observable<ForgetSmsResponse> forgetSms(String mobile) {
        return mManager.createRetrofitService(CommonService.class).forgetSms(mobile);
    }

    /**
     * Takes the number under the name phone. The field name on the wire comes from the service
     * declaration, not from this parameter name.
     */
    public Observable<LoginBindSms> getBindSms(String phone) {
        return mManager.createRetrofitService(CommonService.class).getBindSms(phone);
    }

    public Observable<LoginregSmsResponse> loginregSms(String mobile) {
        return mManager.createRetrofitService(CommonService.class).loginregSms(mobile);
    }

    /**
     * The password is replaced by the result of MD5Util.getMD5Pwd before forwarding, so callers
     * must pass the text the user typed. Passing an already converted value would convert it a
     * second time. The mobile and verify values go through untouched.
     */
    public Observable<LoginregisterResonse> loginregister(String mobile, String password, String verify) {
        password=MD5Util.getMD5Pwd(password);
        return mManager.createRetrofitService(CommonService.class).loginregister(mobile,password,verify);
    }

    /**
     * Handles the password the same way as loginregister, while username is forwarded as given.
     * getLogin below signs in with an SMS verify code instead and never touches a password.
     */
    public Observable<LoginResponse> login(String username, String password) {
        password=MD5Util.getMD5Pwd(password);
        return mManager.createRetrofitService(CommonService.class).login(username,password);
    }

    public Observable<LoginSms> getLogin(String mobile, String verify) {
        return mManager.createRetrofitService(CommonService.class).getLogin(mobile,verify);
    }

    /**
     * The four strings are sent in the order uid, guid, name, nickname. join_company below needs
     * only uid and guid.
     */
    public Observable<CreateCompany> createCompany(String uid, String guid, String name, String nickname) {
        return mManager.createRetrofitService(CommonService.class).createCompany(uid,guid,name,nickname);
    }

    /**
     * The first argument, toke, goes out first and uid second. In most calls here uid leads, so
     * take care when copying call sites.
     */
    public Observable<LoginsetBaseInfoResponse> loginsetBaseInfo(String toke, String uid, String realname) {
        return mManager.createRetrofitService(CommonService.class).loginsetBaseInfo(toke,uid,realname);
    }

    public Observable<JoinCompany> join_company(String uid, String guid) {
        return mManager.createRetrofitService(CommonService.class).join_company(uid,guid);
    }

    /**
     * Records a read for a job. Both identifiers are strings, even though a job_id may hold a
     * number.
     */
    public Observable<JobreadlogResponse> jobreadlog(String uid, String job_id) {
        return mManager.createRetrofitService(CommonService.class).jobreadlog(uid,job_id);
    }

    public Observable<Job> getJob(String uid) {
        return mManager.createRetrofitService(CommonService.class).getJob(uid);
    }

    public Observable<JobcardinfoResponse> jobcardinfo(String job_id) {
        return mManager.createRetrofitService(CommonService.class).jobcardinfo(job_id);
    }

    /**
     * Uploads one image as a multipart form and emits the server reply. A missing file returns an
     * error Observable at once, before any request is built; the error message ends with the
     * file's absolute path.
     */
    public Observable<UploadImageFile> upImageFile(File file) {
        // Despite its name, this flag is true when the file is absent. It also stays true if
        // exists() throws, so any failure to check the file counts as missing.
        boolean isFileExists = true;
        try {
            isFileExists = !file.exists();
        } catch (Exception e) {
        }
        if (isFileExists) {
            return Observable.error(new Throwable("文件不存在:"+file.getAbsolutePath()));
        }

        // The whole file becomes the body of the "file" part with a multipart/form-data type.
        // OkHttp reads the file when the body is written, not at this point.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        // URLEncoder.encode uses the platform charset and turns spaces into plus signs, so "my
        // photo.jpg" is sent as the filename "my+photo.jpg". Non-ASCII characters become percent
        // escapes.
        final MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", URLEncoder.encode(file.getName()), requestBody);
        // The token is read from preferences on every upload, so a token saved after login is
        // picked up without recreating this repository. If the key is missing, an empty string is
        // sent.
        builder.addFormDataPart("ustoken", "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken",""));
        builder.addFormDataPart("uid", "" + SPUtils.getInstance().getString("cjjk_uid",""));
        builder.addFormDataPart("platform","android");
        // Appending the version code to an empty string gives its decimal text, so a code of 42 is
        // sent as "42".
        builder.addFormDataPart("version","" + AppUtils.getAppVersionCode());
        // The built body only serves to collect the parts, in the order they were added: file,
        // ustoken, uid, platform, version.
        List<MultipartBody.Part> parts = builder.build().parts();
        // delay holds back the successful reply by two seconds. With this overload an error is
        // passed on at once, so failures reach the subscriber sooner than successes.
        return mManager.createRetrofitService(CommonService.class).upImageFile(parts).delay(2, TimeUnit.SECONDS);
    }

    /**
     * The three flags are ints and are sent as numbers. month is a string, so its format is up to
     * the caller.
     */
    public Observable<AdGet> adGet(int ad_id, int is_common, int if_bjcz, String template_name_req, String month) {
        return mManager.createRetrofitService(CommonService.class).adGet(ad_id,is_common,if_bjcz,template_name_req,month);
    }

    /**
     * page, size and type are all ints here, while most list calls in this class take page as a
     * string.
     */
    public Observable<ArticlemyResponse> Articlemy(int page, int size,int type) {
        return mManager.createRetrofitService(CommonService.class).Articlemy(page,size,type);
    }

    public Observable<ArticlempForwardResponse> articlempForward(String url, String threads_id, String threads_key) {
        return mManager.createRetrofitService(CommonService.class).articlempForward(url,threads_id,threads_key);
    }

    /**
     * The six strings go through in order. img_key, c and article sit next to each other, so a
     * shifted argument still compiles.
     */
    public Observable<ArticlegetMpResponse> articlegetMp(String url, String threads_id, String threads_key, String img_key, String c, String article) {
        return mManager.createRetrofitService(CommonService.class).articlegetMp(url,threads_id,threads_key,img_key,c,article);
    }


    public Observable<ArticlegetCateResponse> ArticlegetCate(String po_area) {
        return mManager.createRetrofitService(CommonService.class).ArticlegetCate(po_area);
    }

    public Observable<ArticlesaveItResponse> ArticlesaveIt(String cate) {
        return mManager.createRetrofitService(CommonService.class).ArticlesaveIt(cate);
    }

    public Observable<ArticlegetmpForwardSourceResponse> ArticlempForwardSource(String threads_id) {
        return mManager.createRetrofitService(CommonService.class).ArticlempForwardSource(threads_id);
    }

    public Observable<ArticledraftResponse> Articledraft(String po_area) {
        return mManager.createRetrofitService(CommonService.class).Articledraft(po_area);
    }

    /**
     * Takes a single cate value, while Articledel below also needs po_area. Both only forward what
     * they are given.
     */
    public Observable<ArticleDoneDelResponse> ArticledoneDel(String cate) {
        return mManager.createRetrofitService(CommonService.class).ArticledoneDel(cate);
    }

    public Observable<ArticledelResponse> Articledel(String cate, String po_area) {
        return mManager.createRetrofitService(CommonService.class).Articledel(cate,po_area);
    }

    public Observable<ArticlegetDraftResponse> ArticlegetDraft(String threads_id) {
        return mManager.createRetrofitService(CommonService.class).ArticlegetDraft(threads_id);
    }

    public Observable<ArticleSaveCateResponse> ArticleSaveCate(String po_area) {
        return mManager.createRetrofitService(CommonService.class).ArticleSaveCate(po_area);
    }

    /**
     * The two ids are ints and uid is a string, matching what the service method declares.
     */
    public Observable<GoodsGet> goodsGet(int city_id, int goods_id, String uid) {
        return mManager.createRetrofitService(CommonService.class).goodsGet(city_id,goods_id,uid);
    }

    /**
     * id and banner_id are ints but prompt_id is a string, so callers holding a numeric prompt id
     * must convert it first.
     */
    public Observable<GoodsIndex> goodsindex(int id, int banner_id, String prompt_id) {
        return mManager.createRetrofitService(CommonService.class).goodsindex(id,banner_id,prompt_id);
    }

    public Observable<AdgetgoodsPoster> AdgetgoodsPoster(String banner_id) {
        return mManager.createRetrofitService(CommonService.class).AdgetgoodsPoster(banner_id);
    }

    /**
     * The Before, plain and Submit poster calls take the same banner_id and differ only in which
     * service method runs and how the reply is parsed. Any order between them is left to the
     * caller.
     */
    public Observable<AdgetgoodsPosterBeforeResponse> AdgetgoodsPosterBefore(String banner_id) {
        return mManager.createRetrofitService(CommonService.class).AdgetgoodsPosterBefore(banner_id);
    }

    public Observable<AdgetgoodsPosterSubmit> AdgetgoodsPosterSubmit(String banner_id) {
        return mManager.createRetrofitService(CommonService.class).AdgetgoodsPosterSubmit(banner_id);
    }

    public Observable<DynamicmaterialResponse> Dynamicmaterial(String action, String alias) {
        return mManager.createRetrofitService(CommonService.class).Dynamicmaterial(action,alias);
    }

    public Observable<DynamicaddDynamicResponse> DynamicaddDynamic(String action, String alias) {
        return mManager.createRetrofitService(CommonService.class).DynamicaddDynamic(action,alias);
    }

    public Observable<DynamicdetailResponse> Dynamicdetail(String article_id) {
        return mManager.createRetrofitService(CommonService.class).Dynamicdetail(article_id);
    }

    public Observable<DynamicdoneDelResponse> DynamicdoneDel(String article_id) {
        return mManager.createRetrofitService(CommonService.class).DynamicdoneDel(article_id);
    }

    /**
     * Dynamicmaterial, DynamicaddDynamic and DynamicmyDynamic all take (action, alias) as two
     * strings, so the compiler cannot catch a swapped pair.
     */
    public Observable<DynamicmyDynamicResponse> DynamicmyDynamic(String action, String alias) {
        return mManager.createRetrofitService(CommonService.class).DynamicmyDynamic(action,alias);
    }

    public Observable<DynamicnoReadResponse> DynamicnoRead(String alias) {
        return mManager.createRetrofitService(CommonService.class).DynamicnoRead(alias);
    }

    /**
     * Always sends the fixed string "1" as the only argument. Callers cannot change it.
     */
    public Observable<TaskAddBefore> addBefore() {
        return mManager.createRetrofitService(CommonService.class).addBefore("1");
    }

    /**
     * page is an int here, unlike myRelease and taskMy below, which take a string page.
     */
    public Observable<StaffHome> StaffHome(int page , String staff_id,String staff_name) {
        return mManager.createRetrofitService(CommonService.class).StaffHome(page,staff_id,staff_name);
    }

    public Observable<PosterAdget> posterAdget(int is_common , String template_name_req) {
        return mManager.createRetrofitService(CommonService.class).posterAdget(is_common,template_name_req);
    }

    /**
     * The arguments are forwarded strictly in declaration order. Fifteen of the sixteen are
     * strings; only isTouch is an int, so a swapped pair of strings still compiles and sends the
     * wrong field.
     */
    public Observable<CurJson> taskAddSubmit(String cus_username, String cus_contact_way, String cus_contact_way_title, String phone, String wechart, String followjson, int isTouch,
                                             String theme, String content, String imgs, String video, String scope_content, String country
            , String province, String city, String area) {
        return mManager.createRetrofitService(CommonService.class).taskAddSubmit(cus_username,cus_contact_way,cus_contact_way_title,phone,wechart,followjson,isTouch,
                theme,content,imgs,video,scope_content,country,province,city,area);
    }

    /**
     * state is an int and page a string. taskMy below uses the same pairing.
     */
    public Observable<MyRelease> myRelease(int state,String page) {
        return mManager.createRetrofitService(CommonService.class).myRelease(state,page);
    }

    public Observable<TaskMy> taskMy(int state, String page) {
        return mManager.createRetrofitService(CommonService.class).taskMy(state,page);
    }

    public Observable<Radar> radar(int task_log_id) {
        return mManager.createRetrofitService(CommonService.class).radar(task_log_id);
    }

    /**
     * index is an int, while is_instore is a string here. doneLook further down takes is_instore
     * as an int.
     */
    public Observable<RadarClue> radarClue( int index, String is_instore,String task_code) {
        return mManager.createRetrofitService(CommonService.class).radarClue(index,is_instore,task_code);
    }

    /**
     * Reads the saved uid under "cjjk_uid" each time it is called and sends it as the only
     * argument, so callers pass nothing. SPUtils returns an empty string when that key was never
     * written.
     */
    public Observable<MainPoster> mainPoster() {
        String token = SPUtils.getInstance().getString("cjjk_uid");
        return mManager.createRetrofitService(CommonService.class).mainPoster(token);
    }

    /**
     * type is an int and the other three values are strings. page is sent as text.
     */
    public Observable<God> god(int type ,  String content_name, String page,String content_source) {
        return mManager.createRetrofitService(CommonService.class).god(type,content_name,page,content_source);
    }

    public Observable<godform_dataResponse> godform_data(int type , String content_name) {
        return mManager.createRetrofitService(CommonService.class).godform_data(type,content_name);
    }

    public Observable<GodInfo> godInfo(int god_id, String content_name) {
        return mManager.createRetrofitService(CommonService.class).godInfo(god_id,content_name);
    }

    /**
     * The reply is parsed into GodInfo, the same type godInfo uses, so both calls expose the same
     * fields to the caller.
     */
    public Observable<GodInfo> godFollow(int god_id, String content_name) {
        return mManager.createRetrofitService(CommonService.class).godFollow(god_id,content_name);
    }

    public Observable<GodTags> godTags( String content_name) {
        return mManager.createRetrofitService(CommonService.class).godTags(content_name);
    }

    public Observable<GodAi> godAi( String content_name) {
        return mManager.createRetrofitService(CommonService.class).godAi(content_name);
    }

    public Observable<GodOrder> godOrder(int god_id, String content_name) {
        return mManager.createRetrofitService(CommonService.class).godOrder(god_id,content_name);
    }

    public Observable<GodDetail> godDetail( String tip_id) {
        return mManager.createRetrofitService(CommonService.class).godDetail(tip_id);
    }

    public Observable<GodEditBefore> godEditBefore( String tip_id) {
        return mManager.createRetrofitService(CommonService.class).godEditBefore(tip_id);
    }

    /**
     * Twelve values go out by position, and only tip_id is typed int. customer_name, customer_id
     * and customer_contact are adjacent strings that are easy to swap.
     */
    public Observable<CurJson> godEditSubmit(String mobile, String content_name, int tip_id, String customer_name
            , String customer_id, String customer_contact, String str_label, String customer_contact_way_title, String is_back, String appoin_time, String srotype, String god_content) {
        return mManager.createRetrofitService(CommonService.class).godEditSubmit(mobile,content_name,tip_id,customer_name,customer_id,customer_contact,str_label,customer_contact_way_title,is_back,appoin_time,srotype,god_content);
    }

    public Observable<GodRead> Godread(String tip_id) {
        return mManager.createRetrofitService(CommonService.class).Godread(tip_id);
    }

    public Observable<GodsmsBeforeResponse> GodsmsBefore( String index) {
        return mManager.createRetrofitService(CommonService.class).GodsmsBefore(index);
    }

    public Observable<JobHotResponse> jobHot( String uid) {
        return mManager.createRetrofitService(CommonService.class).jobHot(uid);
    }

    public Observable<My> my( String uid) {
        return mManager.createRetrofitService(CommonService.class).my(uid);
    }

    /**
     * log_id is a string here, while radarInfo below takes log_id as an int. Callers converting
     * between the two must parse or format it.
     */
    public Observable<RadarDesinfo> radarDesinfo( String log_id) {
        return mManager.createRetrofitService(CommonService.class).radarDesinfo(log_id);
    }

    public Observable<RadarInfo> radarInfo(int log_id, String page) {
        return mManager.createRetrofitService(CommonService.class).radarInfo(log_id,page);
    }

    public Observable<GodTagBefore> godTagBefore( String index) {
        return mManager.createRetrofitService(CommonService.class).godTagBefore(index);
    }

    /**
     * Adds the mobile argument to godTagBefore's single index. The reply is parsed into the same
     * GodTagBefore type.
     */
    public Observable<GodTagBefore> godTagClick( String index,String mobile) {
        return mManager.createRetrofitService(CommonService.class).godTagClick(index,mobile);
    }

    /**
     * is_instore is an int in this call, unlike the string is_instore passed to radarClue.
     */
    public Observable<CurJson> doneLook( String area_record_id, int is_instore) {
        return mManager.createRetrofitService(CommonService.class).doneLook(area_record_id,is_instore);
    }

    public Observable<CurJson> doneGod(String record_id) {
        return mManager.createRetrofitService(CommonService.class).doneGod(record_id);
    }

    /**
     * The first argument is an int under the name poter_categlory, and pid is a string. Both are
     * forwarded as they are.
     */
    public Observable<PosterCate> posterCate(int poter_categlory , String pid) {
        return mManager.createRetrofitService(CommonService.class).posterCate(poter_categlory,pid);
    }

    public Observable<PosterInfo> posterInfo( String index) {
        return mManager.createRetrofitService(CommonService.class).posterInfo(index);
    }

    public Observable<ImgenResponse> Imgen( String index) {
        return mManager.createRetrofitService(CommonService.class).Imgen(index);
    }

    public Observable<ImgodinfoResponse> Imgodinfo(String poster_configid) {
        return mManager.createRetrofitService(CommonService.class).Imgodinfo(poster_configid);
    }

    /**
     * Delegates to the service method verbal_tricklists. The Java method name here differs from
     * the one in the service.
     */
    public Observable<VerbalTricklistsResponse> verbalTricklists( String index) {
        return mManager.createRetrofitService(CommonService.class).verbal_tricklists(index);
    }

    public Observable<Verbal_trickwelcomeResponse> verbal_trickwelcome(String action) {
        return mManager.createRetrofitService(CommonService.class).verbal_trickwelcome(action);
    }

    public Observable<Verbal_trickeditResponse> verbal_trickedit( String action,String alias,String cid) {
        return mManager.createRetrofitService(CommonService.class).verbal_trickedit(action,alias,cid);
    }

    public Observable<AdgetposterResponse> Adgetposter( String index) {
        return mManager.createRetrofitService(CommonService.class).Adgetposter(index);
    }

    /**
     * Sends index, cid and weixin_url in that order. The other Adget calls nearby take only index.
     */
    public Observable<AdgetadcreateResponse> Adgetadcreate( String index ,String cid,String weixin_url) {
        return mManager.createRetrofitService(CommonService.class).Adgetadcreate(index ,cid,weixin_url);
    }

    public Observable<AdgetadeditResponse> Adgetadedit( String index) {
        return mManager.createRetrofitService(CommonService.class).Adgetadedit(index);
    }

    public Observable<AdgetadshareResponse>  Adgetadshare( String index) {
        return mManager.createRetrofitService(CommonService.class).Adgetadshare(index);
    }

    public Observable<AdgetdynamicGetGodResponse> AdgetdynamicGetGod( String dynamic_id) {
        return mManager.createRetrofitService(CommonService.class).AdgetdynamicGetGod(dynamic_id);
    }

    public Observable<GodFollowBeforeResponse> godFollowBefore( String tip_id) {
        return mManager.createRetrofitService(CommonService.class).godFollowBefore(tip_id);
    }

    /**
     * Sends the follow-up text as mgs_content together with tip_id. godfollowDivSubmit below takes
     * a type string in the same position.
     */
    public Observable<GodfollowSubmitResponse>  godfollowSubmit( String tip_id ,String mgs_content) {
        return mManager.createRetrofitService(CommonService.class).godfollowSubmit(tip_id ,mgs_content);
    }


    public Observable<GodfollowDivSubmitResponse>  godfollowDivSubmit( String tip_id ,String type) {
        return mManager.createRetrofitService(CommonService.class).godfollowDivSubmit(tip_id ,type);
    }

    /**
     * The four company strings are forwarded in the order guid, com_user, uniscid, address.
     */
    public Observable<MycompanyResponse>  Mycompany( String guid ,String com_user,String uniscid,String address) {
        return mManager.createRetrofitService(CommonService.class).Mycompany(guid ,com_user,uniscid,address);
    }

    public Observable<PubshareResponse> pubshare( String card_info) {
        return mManager.createRetrofitService(CommonService.class).pubshare(card_info);
    }

    public Observable<DepartmentapplyResponse> Departmentapply( String company_guid) {
        return mManager.createRetrofitService(CommonService.class).Departmentapply(company_guid);
    }

    public Observable<DepartmentrefuseResponse> Departmentrefuse( String tuid) {
        return mManager.createRetrofitService(CommonService.class).Departmentrefuse(tuid);
    }

    /**
     * Nine strings go out by position: uid, num, shortUrl, companyId, realName, phone, joinTime,
     * uidcard, roleId. DepartmentmodifyEmployee below reuses four of them in a different order.
     */
    public Observable<DepartmentaddEmployeeResponse> DepartmentaddEmployee( String uid,String num,String shortUrl,String companyId,String realName,String phone,String joinTime,String uidcard,String roleId) {
        return mManager.createRetrofitService(CommonService.class).DepartmentaddEmployee(uid,num,shortUrl,companyId,realName,phone,joinTime,uidcard,roleId);
    }

    public Observable<DepartmentModifyEmployeeResponse> DepartmentmodifyEmployee( String uid,String realName,String uidcard,String roleId) {
        return mManager.createRetrofitService(CommonService.class).DepartmentmodifyEmployee(uid,realName,uidcard,roleId);
    }

    public Observable<CardbasicInfoResponse> CardbasicInfo( String uid) {
        return mManager.createRetrofitService(CommonService.class).CardbasicInfo(uid);
    }

    /**
     * Twenty-five strings are forwarded strictly by position. Flag and value pairs such as
     * iswebsite/website and isvr/vr sit side by side, so a shifted argument still compiles but
     * fills the wrong field.
     */
    public Observable<CardsetBaseInfoResponse> CardsetBaseInfo(String cardId, String realname, String nickname, String avatar
            , String phone, String address, String xcxqrcodeRemark, String phoneRemark,String iswebsite,String website
            ,String isvr,String vr,String ishot,String hotimg
            ,String iswxhao,String wxhao,String iswxqrcode,String wxqrcode
            ,String isheader,String header,String ischairman,String chairman,String stylename,String styledesc,String customTemplate) {
        return mManager.createRetrofitService(CommonService.class).CardsetBaseInfo(cardId,realname,nickname,avatar
                ,phone,address,xcxqrcodeRemark,phoneRemark,iswebsite,website,isvr,vr,ishot,hotimg,iswxhao
                ,wxhao,iswxqrcode,wxqrcode,isheader,header,ischairman,chairman,stylename,styledesc,customTemplate);
    }

    /**
     * Shares CardsetBaseInfoResponse with CardsetBaseInfo and saveVoiceInfo, so all three replies
     * are read the same way.
     */
    public Observable<CardsetBaseInfoResponse> saveStoreInfro(String cartlit) {
        return mManager.createRetrofitService(CommonService.class).saveStoreInfro(cartlit);
    }

    public Observable<CardsetBaseInfoResponse> saveVoiceInfo(String voiceurl) {
        return mManager.createRetrofitService(CommonService.class).saveVoiceInfo(voiceurl);
    }

    public Observable<CardlabelResponse> Cardlabel( String uid) {
        return mManager.createRetrofitService(CommonService.class).Cardlabel(uid);
    }

    public Observable<CardcolleagueResponse> Cardcolleague( String uid) {
        return mManager.createRetrofitService(CommonService.class).Cardcolleague(uid);
    }

    public Observable<CardSetColleagueResponse> CardsetColleague( String uid) {
        return mManager.createRetrofitService(CommonService.class).CardsetColleague(uid);
    }

    /**
     * Returns the raw ResponseBody without parsing it. The caller must run the Call and close the
     * body after reading it, or the connection stays held.
     */
    public Call<ResponseBody> downloadFile( String url) {
        return mManager.createRetrofitService(CommonService.class).downloadFile(url);
    }

    /**
     * Builds the same form as upImageFile, but returns the reply without any delay. A missing file
     * gives an error whose message does not include the path.
     */
    public Observable<UploadUploadAudioResonse> uploadUploadAudio(File file) {
        boolean isFileExists = true;
        try {
            isFileExists = !file.exists();
        } catch (Exception e) {
        }
        if (isFileExists) {
            return Observable.error(new Throwable("文件不存在"));
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        final MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", URLEncoder.encode(file.getName()), requestBody);
        builder.addFormDataPart("ustoken", "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken",""));
        builder.addFormDataPart("uid", "" + SPUtils.getInstance().getString("cjjk_uid",""));
        builder.addFormDataPart("platform","android");
        builder.addFormDataPart("version","" + AppUtils.getAppVersionCode());
        List<MultipartBody.Part> parts = builder.build().parts();
        return mManager.createRetrofitService(CommonService.class).uploadUploadAudio(parts);
    }

    /**
     * Unlike the Observable uploads, this one starts the request itself with enqueue and returns
     * before the upload finishes. A missing file makes it return without enqueuing anything, so
     * call is not invoked.
     */
    public void uploadUploadAudio2(File file, final RetrofitCallback<UploadUploadAudioResonse> call) {
        boolean isFileExists = true;
        try {
            isFileExists = !file.exists();
        } catch (Exception e) {
        }
        if (isFileExists) {
            return;
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"),file);
        // The same callback instance is given to FileRequestBody here and to enqueue below.
        // Replacing one of them without the other would split the two uses.
        FileRequestBody fileRequestBody = new FileRequestBody<UploadUploadAudioResonse>(requestBody,call);

        final MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", URLEncoder.encode(file.getName()), fileRequestBody);
        builder.addFormDataPart("ustoken", "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken",""));
        builder.addFormDataPart("uid", "" + SPUtils.getInstance().getString("cjjk_uid",""));
        builder.addFormDataPart("platform","android");
        builder.addFormDataPart("version","" + AppUtils.getAppVersionCode());
        List<MultipartBody.Part> parts = builder.build().parts();
        // enqueue runs the request on Retrofit's own thread pool and reports the result through
        // call. This method returns no handle for cancelling it.
        mManager.createRetrofitService(CommonService.class).uploadUploadAudio2(parts).enqueue(call);
    }

    /**
     * Follows the same steps as uploadUploadAudio2, with the same silent return when the file is
     * missing. The file part here is labelled multipart/form-data, and a different service method
     * is called.
     */
    public void uploaduploadVideo(File file, final RetrofitCallback<UploadUploadAudioResonse> call) {
        boolean isFileExists = true;
        try {
            isFileExists = !file.exists();
        } catch (Exception e) {
        }
        if (isFileExists) {
            return;
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        FileRequestBody fileRequestBody = new FileRequestBody<UploadUploadAudioResonse>(requestBody,call);

        final MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", URLEncoder.encode(file.getName()), fileRequestBody);
        builder.addFormDataPart("ustoken", "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken",""));
        builder.addFormDataPart("uid", "" + SPUtils.getInstance().getString("cjjk_uid",""));
        builder.addFormDataPart("platform","android");
        builder.addFormDataPart("version","" + AppUtils.getAppVersionCode());
        List<MultipartBody.Part> parts = builder.build().parts();
        mManager.createRetrofitService(CommonService.class).uploaduploadVideo(parts).enqueue(call);
    }

    /**
     * Sends every file in the list with no existence check, unlike the single-file uploads. An
     * empty list sends an empty map, and no token, uid or version fields are added here.
     */
    public Observable<uploaduploadFilesResponse> uploaduploadFiles(List<File> fileList) {
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Each key is the file name followed by its list index, so two files both named a.jpg
            // become "a.jpg0" and "a.jpg1" and do not overwrite each other. HashMap keeps no
            // particular order.
            params.put(file.getName()+i, requestBody);
        }
        return mManager.createRetrofitService(CommonService.class).uploaduploadFiles(params);
    }

    public Observable<VerbalTrickaddResponse> verbalTrickadd(String sid) {
        return mManager.createRetrofitService(CommonService.class).verbalTrickadd(sid);
    }

    public Observable<VerbalTrickDelResponse> verbalTrickdelete(String sid) {
        return mManager.createRetrofitService(CommonService.class).verbalTrickdelete(sid);
    }

    /**
     * The five commission calls below all key on staff_id, and commissionrecord adds a month
     * string chosen by the caller.
     */
    public Observable<CommissionindexResponse> commissionindex(String staff_id) {
        return mManager.createRetrofitService(CommonService.class).commissionindex(staff_id);
    }

    public Observable<CommissionunbookedResponse> commissionunbooked(String staff_id) {
        return mManager.createRetrofitService(CommonService.class).commissionunbooked(staff_id);
    }

    public Observable<commissionwithdraw_listResponse> commissionwithdraw_list(String staff_id) {
        return mManager.createRetrofitService(CommonService.class).commissionwithdraw_list(staff_id);
    }

    public Observable<commissionwithdraw_addResponse> commissionwithdraw_add(String staff_id) {
        return mManager.createRetrofitService(CommonService.class).commissionwithdraw_add(staff_id);
    }

    public Observable<CommissionrecordResponse> commissionrecord(String staff_id,String month) {
        return mManager.createRetrofitService(CommonService.class).commissionrecord(staff_id,month);
    }

    public Observable<MyAfterSaleindexResponse> my_after_saleindex(String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).my_after_saleindex(oauth_num);
    }

    public Observable<card_showStyleResponse> card_showStyle(String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).card_showStyle(oauth_num);
    }

    public Observable<CardShowStyleEditResponse> card_showStyleEdit(String sign_num) {
        return mManager.createRetrofitService(CommonService.class).card_showStyleEdit(sign_num);
    }

    /**
     * Sends vr, img and is_default as strings. The caller supplies is_default already formatted.
     */
    public Observable<CardShowStyleDoneResponse> card_showStyleDone(String vr,String img,String is_default) {
        return mManager.createRetrofitService(CommonService.class).card_showStyleDone(vr,img,is_default);
    }

    public Observable<MytipnumResponse> mytipnum(String guid) {
        return mManager.createRetrofitService(CommonService.class).mytipnum(guid);
    }

    public Observable<MemoindexResponse> Memoindex(String page,String logid) {
        return mManager.createRetrofitService(CommonService.class).Memoindex(page,logid);
    }

    public Observable<MemodetailResponse> Memodetail(String memoId) {
        return mManager.createRetrofitService(CommonService.class).Memodetail(memoId);
    }

    /**
     * Creates a memo from four strings. Memoedit below takes the same four in the same order and
     * adds uid last.
     */
    public Observable<MemoaddResponse> Memoadd(String content,String startForm,String alert,String projectId) {
        return mManager.createRetrofitService(CommonService.class).Memoadd(content,startForm,alert,projectId);
    }

    public Observable<MemoeditResponse> Memoedit(String content,String startForm,String alert
            ,String projectId,String uid) {
        return mManager.createRetrofitService(CommonService.class).Memoedit(content,startForm,alert,projectId,uid);
    }

    public Observable<MemodeleteResponse> Memodelete(String uid) {
        return mManager.createRetrofitService(CommonService.class).Memodelete(uid);
    }

    public Observable<MemooverResponse> Memoover(String uid,String type) {
        return mManager.createRetrofitService(CommonService.class).Memoover(uid,type);
    }

    /**
     * Memorelation and Opportunityrelation below have the same four-string signature (uid, page,
     * keyword, user_id) and differ only in the service method they call.
     */
    public Observable<MemorelationResponse> Memorelation(String uid,String page,String keyword,String user_id) {
        return mManager.createRetrofitService(CommonService.class).Memorelation(uid,page,keyword,user_id);
    }

    public Observable<OpportunityrelationResponse> Opportunityrelation(String uid,String page,String keyword,String user_id) {
        return mManager.createRetrofitService(CommonService.class).Opportunityrelation(uid,page,keyword,user_id);
    }

    public Observable<OpportunityindexResponse> Opportunityindex(String page) {
        return mManager.createRetrofitService(CommonService.class).Opportunityindex(page);
    }

    public Observable<OpportunitydetailResponse> Opportunitydetail(String uid) {
        return mManager.createRetrofitService(CommonService.class).Opportunitydetail(uid);
    }

    /**
     * The reply is parsed into OpportunitydetailResponse, the same type Opportunitydetail uses,
     * not a separate add response.
     */
    public Observable<OpportunitydetailResponse> Opportunityadd(String project_name,String contact_id,String remark,String last_follow_time) {
        return mManager.createRetrofitService(CommonService.class).Opportunityadd(project_name,contact_id,remark,last_follow_time);
    }

    /**
     * uid leads here, followed by the four fields Opportunityadd takes in the same order.
     */
    public Observable<OpportunityeditResponse> Opportunityedit(String uid,String project_name,String contact_id,String remark,String last_follow_time) {
        return mManager.createRetrofitService(CommonService.class).Opportunityedit(uid,project_name,contact_id,remark,last_follow_time);
    }

    public Observable<OpportunitygetStageResponse> OpportunitygetStage(String item_id) {
        return mManager.createRetrofitService(CommonService.class).OpportunitygetStage(item_id);
    }

    public Observable<OpportunitydeleteResponse> Opportunitydelete(String uid) {
        return mManager.createRetrofitService(CommonService.class).Opportunitydelete(uid);
    }

    public Observable<GoodsSettingsetRecommendResponse> goodsSettingsetRecommend(String goodId) {
        return mManager.createRetrofitService(CommonService.class).goodsSettingsetRecommend(goodId);
    }

    /**
     * The three filters are forwarded as they are. notin is a single string, so any list encoding
     * is up to the caller.
     */
    public Observable<GoodsSettingIndexResponse> goodsSettingIndex(String industry_id,String keyword,String notin) {
        return mManager.createRetrofitService(CommonService.class).goodsSettingIndex(industry_id,keyword,notin);
    }

    /**
     * The three lists are passed as List objects, unlike MapmanageDelete and similar calls below,
     * which turn their lists into a JSON string in this class.
     */
    public Observable<AdgetgetshareurlResponse> Adgetgetshareurl(String cid,String alias,List<String> email
            ,List<String> phone,List<String> record_id) {
        return mManager.createRetrofitService(CommonService.class).Adgetgetshareurl(cid,alias,email,phone,record_id);
    }

    /**
     * The int array is passed by reference without copying. Changing it after the call but before
     * subscription can change what is sent.
     */
    public Observable<settingspushSettingsResponse> settingspushSettings( int[] checkbox) {
        return mManager.createRetrofitService(CommonService.class).settingspushSettings(checkbox);
    }

    public Observable<SettingpushSettingsListResponse> settingpushSettingsList(String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).settingpushSettingsList(oauth_num);
    }

    public Observable<SettingsagreementResponse> settingsagreement(String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).settingsagreement(oauth_num);
    }

    public Observable<SettingsPolicyResponse> settingspolicy(String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).settingspolicy(oauth_num);
    }

    public Observable<MynoticeResponse> Mynotice(String page) {
        return mManager.createRetrofitService(CommonService.class).Mynotice(page);
    }

    public Observable<MyupdesResponse> Myupdes(String id) {
        return mManager.createRetrofitService(CommonService.class).Myupdes(id);
    }

    public Observable<SettingsrepresentTypeResponse> settingsrepresentType(String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).settingsrepresentType(oauth_num);
    }

    /**
     * oauth_num, type_id, content and title are forwarded in that order. content comes before
     * title here.
     */
    public Observable<SettingsrepresentResponse> settingsrepresent(String oauth_num,String type_id,String content,String title) {
        return mManager.createRetrofitService(CommonService.class).settingsrepresent(oauth_num,type_id
                ,content,title);
    }

    public Observable<AuthenticationstatusResponse> Authenticationstatus(String card_id) {
        return mManager.createRetrofitService(CommonService.class).Authenticationstatus(card_id);
    }

    public Observable<TaskMyInfoResponse> taskMyInfo(String task_log_id,String index) {
        return mManager.createRetrofitService(CommonService.class).taskMyInfo(task_log_id,index);
    }

    public Observable<TaskMySendInfoResponse> sendTaskInfo(String index,String recordid) {
        return mManager.createRetrofitService(CommonService.class).sendTaskInfo(index,recordid);
    }

    /**
     * task_log_id comes first and record_id second, while sendTaskInfo above takes index before
     * recordid.
     */
    public Observable<sendTaskdoneResponse> sendTaskdone(String task_log_id,String record_id) {
        return mManager.createRetrofitService(CommonService.class).sendTaskdone(task_log_id,record_id);
    }

    /**
     * Six strings go through in order. is_recommend, circle_id and part_id are passed as text even
     * when they hold numbers.
     */
    public Observable<VideoIndexResponse> VideoIndex(String page,String gid,String sid
            ,String is_recommend,String circle_id,String part_id) {
        return mManager.createRetrofitService(CommonService.class).VideoIndex(page,gid,sid,is_recommend,
                circle_id,part_id);
    }

    public Observable<VideodelResponse> Videodel(String id) {
        return mManager.createRetrofitService(CommonService.class).Videodel(id);
    }

    public Observable<VideogetShareUrlResponse> VideogetShareUrl(String id) {
        return mManager.createRetrofitService(CommonService.class).VideogetShareUrl(id);
    }

    public Observable<VideodetailsResponse> Videodetails(String id) {
        return mManager.createRetrofitService(CommonService.class).Videodetails(id);
    }

    public Observable<VideoshareDetailsResponse> VideoshareDetails(String token) {
        return mManager.createRetrofitService(CommonService.class).VideoshareDetails(token);
    }

    /**
     * Eleven strings are forwarded by position. The three industry tag values at the end are
     * adjacent and easy to swap.
     */
    public Observable<VideodoneResponse> Videodone(String video,String title,String desc
            ,String video_cover,String part_id,String industry_id,String template_type,String circle_id,String use_industry_tag
            ,String industry_tags,String user_industry_tag_names) {
        return mManager.createRetrofitService(CommonService.class).Videodone(video,title,desc
                ,video_cover,part_id,industry_id,template_type,circle_id,use_industry_tag,
                industry_tags,user_industry_tag_names);
    }

    public Observable<VideoBeforeDoneResponse> VideobeforeDone(String id) {
        return mManager.createRetrofitService(CommonService.class).VideobeforeDone(id);
    }

    /**
     * The four Activity calls, and the coupon calls after them, each take a single puid_id and
     * only forward it.
     */
    public Observable<ActivityFormindexResponse> ActivityFormindex(String puid_id) {
        return mManager.createRetrofitService(CommonService.class).ActivityFormindex(puid_id);
    }

    public Observable<ActivityformReceiveResponse> ActivityformReceive(String puid_id) {
        return mManager.createRetrofitService(CommonService.class).ActivityformReceive(puid_id);
    }

    public Observable<ActivitygetShareUrlResponse> ActivitygetShareUrl(String puid_id) {
        return mManager.createRetrofitService(CommonService.class).ActivitygetShareUrl(puid_id);
    }

    public Observable<ActivityFormshareRecodeResponse> ActivityFormshareRecode(String puid_id) {
        return mManager.createRetrofitService(CommonService.class).ActivityFormshareRecode(puid_id);
    }

    public Observable<CouponindexResponse> couponindex(String puid_id) {
        return mManager.createRetrofitService(CommonService.class).couponindex(puid_id);
    }

    public Observable<CoupongetPosterResponse> coupongetPoster(String puid_id) {
        return mManager.createRetrofitService(CommonService.class).coupongetPoster(puid_id);
    }

    /**
     * AdgetreplaceBefore and AdgetreplaceSubmit take the same (puid_id, oauth_num) pair, and
     * neither runs the other.
     */
    public Observable<AdgetreplaceBeforeResponse> AdgetreplaceBefore(String puid_id,String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).AdgetreplaceBefore(puid_id,oauth_num);
    }

    public Observable<AdgetreplaceSubmitResponse> AdgetreplaceSubmit(String puid_id,String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).AdgetreplaceSubmit(puid_id,oauth_num);
    }

    public Observable<IndexindexResponse> Indexindex(String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).Indexindex(oauth_num);
    }

    public Observable<MapallMapCollectResponse> MapallMapCollect(String page,String haspk_word,String sort_name) {
        return mManager.createRetrofitService(CommonService.class).MapallMapCollect(page,haspk_word,sort_name);
    }

    public Observable<MapaddressListResponse> mapaddressList(String page,String keyword,String collect_id) {
        return mManager.createRetrofitService(CommonService.class).mapaddressList(page,keyword,collect_id);
    }

    public Observable<mapBeforeRangeCollectResponse> mapBeforeRangeCollect(String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).mapBeforeRangeCollect(oauth_num);
    }

    public Observable<MapbeforeAllMapCollectResponse> MapbeforeAllMapCollect(String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).MapbeforeAllMapCollect(oauth_num);
    }

    /**
     * Seven strings go out by position. visible_hours, visible_week and end_time are sent as the
     * caller formats them.
     */
    public Observable<MaprangeCollectResponse> maprangeCollect(String collect_name,String center
            ,String region,String geo,String visible_hours,String visible_week,String end_time) {
        return mManager.createRetrofitService(CommonService.class).maprangeCollect(collect_name,center,
                region,geo,visible_hours,visible_week,end_time);
    }

    public Observable<MapbeforeCateCollectResponse> mapbeforeCateCollect(String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).mapbeforeCateCollect(oauth_num);
    }

    public Observable<MapcateCollectResponse> mapcateCollect(String collect_name,String cate_id
            ,String start_time) {
        return mManager.createRetrofitService(CommonService.class).mapcateCollect(collect_name,cate_id
                ,start_time);
    }

    /**
     * Shares several field names with MaprecordCityCollectParam below, but in a different order:
     * here top_flag comes before user_set_info, and there it comes after. Check the order when
     * copying call sites.
     */
    public Observable<MapbeforeCityCollectResponse> MapbeforeCityCollect(String oauth_num
            ,String user_set_content,String other_location,String top_flag,String locations_param_str
            ,String user_set_info,String address_type) {
        return mManager.createRetrofitService(CommonService.class).MapbeforeCityCollect(oauth_num
                        ,user_set_content,other_location,top_flag,locations_param_str,user_set_info
                ,address_type);
    }

    /**
     * The order is samecity_locate_id, address_type, user_set_info, top_flag, user_set_content,
     * collect_name, delay_params, which differs from MapbeforeCityCollect above.
     */
    public Observable<MaprecordCityCollectParamResponse> MaprecordCityCollectParam(String samecity_locate_id
            ,String address_type,String user_set_info,String top_flag,String user_set_content
            ,String collect_name,String delay_params) {
        return mManager.createRetrofitService(CommonService.class).MaprecordCityCollectParam(samecity_locate_id
                ,address_type,user_set_info,top_flag,user_set_content,collect_name,delay_params);
    }

    /**
     * industry_ids is passed as a List, while industry_id is a single string sent next to it.
     */
    public Observable<MapmanageResponse> Mapmanage(String postdata,String sms_title,String sms_content
            ,String industry_id,List<String> industry_ids) {
        return mManager.createRetrofitService(CommonService.class).Mapmanage(postdata,sms_title,sms_content
                ,industry_id,industry_ids);
    }

    public Observable<SmslogResponse> Smslog(String page) {
        return mManager.createRetrofitService(CommonService.class).Smslog(page);
    }

    public Observable<SmslistResponse> Smslist(String page) {
        return mManager.createRetrofitService(CommonService.class).Smslist(page);
    }

    public Observable<SmsdelResponse> Smsdel(String id) {
        return mManager.createRetrofitService(CommonService.class).Smsdel(id);
    }

    public Observable<SmsaddResponse> Smsadd(String type, String content) {
        return mManager.createRetrofitService(CommonService.class).Smsadd(type, content);
    }

    public Observable<SmseditResponse> Smsedit(String type, String content, String id) {
        return mManager.createRetrofitService(CommonService.class).Smsedit(type, content, id);
    }

    /**
     * The selected entries are turned into one JSON array string, so ["12","15"] is sent as the
     * text ["12","15"]. sms_content goes out unchanged.
     */
    public Observable<SmssendRecordResponse> SmssendRecord(List<String> checledcompans, String sms_content) {
        return mManager.createRetrofitService(CommonService.class).SmssendRecord(GsonUtils.toJson(checledcompans), sms_content);
    }

    public Observable<SmslogDetailResponse> SmslogDetail( String id) {
        return mManager.createRetrofitService(CommonService.class).SmslogDetail(id);
    }

    /**
     * Like SmssendRecord, the id list is sent as one JSON array string. An empty list becomes
     * "[]".
     */
    public Observable<MapmanageDeleteResponse> MapmanageDelete(List<String> collect_Ids) {
        return mManager.createRetrofitService(CommonService.class).MapmanageDelete(GsonUtils.toJson(collect_Ids));
    }

    /**
     * Passes a fixed empty string as the only argument, so callers supply nothing.
     */
    public Observable<MapmanageDeleteAllResponse> MapmanageDeleteAll() {
        return mManager.createRetrofitService(CommonService.class).MapmanageDeleteAll("");
    }

    public Observable<MapmanageCallPhoneResponse> MapmanageCallPhone(String index) {
        return mManager.createRetrofitService(CommonService.class).MapmanageCallPhone(index);
    }

    /**
     * MapmanageoutExcel, MapoutPhone and MapclearPhone all encode their id lists to a JSON string
     * the same way MapmanageDelete does.
     */
    public Observable<MapmanageoutExcelResponse> MapmanageoutExcel(List<String> collect_ids) {
        return mManager.createRetrofitService(CommonService.class).MapmanageoutExcel(GsonUtils.toJson(collect_ids));
    }

    public Observable<MapoutPhoneResponse> MapoutPhone(List<String> collect_ids) {
        return mManager.createRetrofitService(CommonService.class).MapoutPhone(GsonUtils.toJson(collect_ids));
    }

    public Observable<MapclearPhoneResponse> MapclearPhone(List<String> collect_ids) {
        return mManager.createRetrofitService(CommonService.class).MapclearPhone(GsonUtils.toJson(collect_ids));
    }

    public Observable<MarketindexResponse> Marketindex(String type, String page, String cate_id, String keyword) {
        return mManager.createRetrofitService(CommonService.class).Marketindex(type, page, cate_id, keyword);
    }

    public Observable<MarketCateResponse> MarketCate(String type) {
        return mManager.createRetrofitService(CommonService.class).MarketCate(type);
    }

    public Observable<MarketgoodsDetailResponse> MarketgoodsDetail(String id, String page) {
        return mManager.createRetrofitService(CommonService.class).MarketgoodsDetail(id, page);
    }

    public Observable<Marketsupply_detailResponse> Marketsupply_detail(String id, String page) {
        return mManager.createRetrofitService(CommonService.class).Marketsupply_detail(id, page);
    }

    public Observable<Marketbefore_publishResponse> Marketbefore_publish(String type_id, String publish_type) {
        return mManager.createRetrofitService(CommonService.class).Marketbefore_publish(type_id, publish_type);
    }

    /**
     * Ten strings are forwarded by position. price_type, price_unit_id and price are adjacent, so
     * a shifted argument still compiles.
     */
    public Observable<Marketpublish_goodsResponse> Marketpublish_goods(String goods_name, String goods_cate, String price_type, String price_unit_id, String price, String content, String ext, String contact, String phone, String address) {
        return mManager.createRetrofitService(CommonService.class).Marketpublish_goods(goods_name, goods_cate, price_type, price_unit_id, price, content, ext, contact, phone, address);
    }

    public Observable<Marketpublish_supplyResponse> Marketpublish_supply(String supply_cate, String supply_title, String supply_price, String content) {
        return mManager.createRetrofitService(CommonService.class).Marketpublish_supply(supply_cate, supply_title, supply_price, content);
    }

    /**
     * Marketsend_supply_msg below has the same shape; only the last value differs, a goods gid
     * here and an id there.
     */
    public Observable<Marketsend_goods_msgResponse> Marketsend_goods_msg(String contact, String phone, String oauth_cardid, String source_type, String gid) {
        return mManager.createRetrofitService(CommonService.class).Marketsend_goods_msg(contact, phone, oauth_cardid, source_type, gid);
    }

    public Observable<Marketsend_supply_msgResponse> Marketsend_supply_msg(String contact, String phone, String oauth_cardid, String source_type, String id) {
        return mManager.createRetrofitService(CommonService.class).Marketsend_supply_msg(contact, phone, oauth_cardid, source_type, id);
    }

    public Observable<MarketattentionResponse> Marketattention(String id) {
        return mManager.createRetrofitService(CommonService.class).Marketattention(id);
    }

    public Observable<Market_comment_likeResponse> Market_comment_like(String id) {
        return mManager.createRetrofitService(CommonService.class).Market_comment_like(id);
    }

    public Observable<Market_del_commentResponse> Market_del_comment(String id) {
        return mManager.createRetrofitService(CommonService.class).Market_del_comment(id);
    }

    public Observable<Market_likeResponse> Market_like(String source_id) {
        return mManager.createRetrofitService(CommonService.class).Market_like(source_id);
    }
    /**
     * The comment target id comes first and the text second.
     */
    public Observable<Market_send_commentResponse> Market_send_comment(String id, String content) {
        return mManager.createRetrofitService(CommonService.class).Market_send_comment(id, content);
    }

    public Observable<Market_goods_favResponse> Market_goods_fav(String goods_id) {
        return mManager.createRetrofitService(CommonService.class).Market_goods_fav(goods_id);
    }

    public Observable<Market_supply_favResponse> Market_supply_fav(String supply_id) {
        return mManager.createRetrofitService(CommonService.class).Market_supply_fav(supply_id);
    }

    public Observable<My_store_qrResponse> My_store_qr(String card_id) {
        return mManager.createRetrofitService(CommonService.class).My_store_qr(card_id);
    }

    /**
     * Arguments go in the order page, type, id, while My_market below takes type before page.
     */
    public Observable<Marketuser_indexResponse> Marketuser_index(String page, String type, String id) {
        return mManager.createRetrofitService(CommonService.class).Marketuser_index(page, type, id);
    }

    public Observable<My_marketResponse> My_market(String type, String page) {
        return mManager.createRetrofitService(CommonService.class).My_market(type, page);
    }

    public Observable<My_market_delResponse> My_market_del(String id, String type) {
        return mManager.createRetrofitService(CommonService.class).My_market_del(id, type);
    }

    public Observable<Marketgoods_is_saleResponse> Marketgoods_is_sale(String goods_id) {
        return mManager.createRetrofitService(CommonService.class).Marketgoods_is_sale(goods_id);
    }

    public Observable<Marketsupply_is_saleResponse> Marketsupply_is_sale(String supply_id) {
        return mManager.createRetrofitService(CommonService.class).Marketsupply_is_sale(supply_id);
    }

    public Observable<My_attentionResponse> My_attention(String index) {
        return mManager.createRetrofitService(CommonService.class).My_attention(index);
    }

    public Observable<My_likeResponse> My_like(String index) {
        return mManager.createRetrofitService(CommonService.class).My_like(index);
    }

    public Observable<My_fansResponse> My_fans(String page) {
        return mManager.createRetrofitService(CommonService.class).My_fans(page);
    }

    public Observable<My_qrResponse> My_qr(String card_id) {
        return mManager.createRetrofitService(CommonService.class).My_qr(card_id);
    }

    public Observable<myOrderindexResponse> my_orderindex(String page, String state) {
        return mManager.createRetrofitService(CommonService.class).my_orderindex(page, state);
    }

    public Observable<MyOrderDetailResponse> myOrderDetail(String id) {
        return mManager.createRetrofitService(CommonService.class).myOrderDetail(id);
    }

    public Observable<Marketget_user_infoResponse> Marketget_user_info(String card_id) {
        return mManager.createRetrofitService(CommonService.class).Marketget_user_info(card_id);
    }

    public Observable<my_order_goods_detailResponse> my_order_goods_detail(String id) {
        return mManager.createRetrofitService(CommonService.class).my_order_goods_detail(id);
    }

    public Observable<my_order_supply_detailResponse> my_order_supply_detail(String id) {
        return mManager.createRetrofitService(CommonService.class).my_order_supply_detail(id);
    }

    public Observable<Video_video_url_collectResponse> Video_video_url_collect(String video_id) {
        return mManager.createRetrofitService(CommonService.class).Video_video_url_collect(video_id);
    }

    public Observable<My_inform_beforeResponse> My_inform_before(String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).My_inform_before(oauth_num);
    }

    public Observable<My_walletResponse> My_wallet(String card_id) {
        return mManager.createRetrofitService(CommonService.class).My_wallet(card_id);
    }

    /**
     * amount is a string, so the caller formats the number and the decimal places.
     */
    public Observable<My_withdraw_addResponse> My_withdraw_add(String card_id, String amount) {
        return mManager.createRetrofitService(CommonService.class).My_withdraw_add(card_id, amount);
    }

    public Observable<My_transactionResponse> My_transaction(String card_id) {
        return mManager.createRetrofitService(CommonService.class).My_transaction(card_id);
    }

    public Observable<My_extCodeResponse> My_extCode(String card_id) {
        return mManager.createRetrofitService(CommonService.class).My_extCode(card_id);
    }

    public Observable<Pay_create_orderResponse> Pay_create_order(String card_id, String goods_id) {
        return mManager.createRetrofitService(CommonService.class).Pay_create_order(card_id, goods_id);
    }

    /**
     * Pay_alipay and Pay_wxpay each take only an order_id. Nothing here links it to the reply of
     * Pay_create_order; the caller passes it along.
     */
    public Observable<Pay_alipayResponse> Pay_alipay(String order_id) {
        return mManager.createRetrofitService(CommonService.class).Pay_alipay(order_id);
    }

    public Observable<Pay_wxpayResponse> Pay_wxpay(String order_id) {
        return mManager.createRetrofitService(CommonService.class).Pay_wxpay(order_id);
    }

    public Observable<Map_cityResponse> Map_city(String address) {
        return mManager.createRetrofitService(CommonService.class).Map_city(address);
    }

    /**
     * Follows upImageFile's steps, including the two-second delay on success, but sends the file
     * to MapinExcel. A missing file gives an error without the path in its message.
     */
    public Observable<MapinExcelResponse> MapinExcel(File file) {
        boolean isFileExists = true;
        try {
            isFileExists = !file.exists();
        } catch (Exception e) {
        }
        if (isFileExists) {
            return Observable.error(new Throwable("文件不存在"));
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        final MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", URLEncoder.encode(file.getName()), requestBody);
        builder.addFormDataPart("ustoken", "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken",""));
        builder.addFormDataPart("uid", "" + SPUtils.getInstance().getString("cjjk_uid",""));
        builder.addFormDataPart("platform","android");
        builder.addFormDataPart("version","" + AppUtils.getAppVersionCode());
        List<MultipartBody.Part> parts = builder.build().parts();
        return mManager.createRetrofitService(CommonService.class).MapinExcel(parts).delay(2, TimeUnit.SECONDS);
    }

    /**
     * Uploads a file like MapinExcel, but under the part name "fileurl". It prefers the uid of the
     * stored user bean and reads that bean through the given context.
     */
    public Observable<MapinExcelResponse> dlkh(File file,Context context) {
        boolean isFileExists = true;
        try {
            isFileExists = !file.exists();
        } catch (Exception e) {
        }
        if (isFileExists) {
            return Observable.error(new Throwable("文件不存在"));
        }
        // Stays null if the bean is missing or the load throws, including when the stored object
        // is not a UserInfo. The uid then falls back to the preference value below.
        UserInfo userInfo= null;
        try {
            userInfo = (UserInfo) MySPUtils.getBean(context,"userInfo");
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        final MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("fileurl", URLEncoder.encode(file.getName()), requestBody);
        builder.addFormDataPart("ustoken", "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken",""));
        // With a loaded bean, its uid is sent as text. Otherwise the stored preference string is
        // used, or an empty string if that key is missing.
        if (userInfo!=null){
            builder.addFormDataPart("uid", "" + userInfo.getUid());
        }else {
            builder.addFormDataPart("uid", "" + SPUtils.getInstance().getString("cjjk_uid", ""));
        }
        builder.addFormDataPart("platform","android");
        builder.addFormDataPart("version","" + AppUtils.getAppVersionCode());
        List<MultipartBody.Part> parts = builder.build().parts();
        return mManager.createRetrofitService(CommonService.class).dlkh(parts).delay(2, TimeUnit.SECONDS);
    }

    /**
     * page, cate_id and blank are forwarded in order as plain strings.
     */
    public Observable<MaterialIndexResponse> MaterialIndex(String page, String cate_id, String blank) {
        return mManager.createRetrofitService(CommonService.class).MaterialIndex(page, cate_id, blank);
    }


    public Observable<MaterialgetCateResponse> MaterialgetCate( String po_area) {
        return mManager.createRetrofitService(CommonService.class).MaterialgetCate(po_area);
    }

    public Observable<MaterialSaveCateResponse> MaterialSaveCate( String cate) {
        return mManager.createRetrofitService(CommonService.class).MaterialSaveCate(cate);
    }

    public Observable<JikeHomeResponse> JikeHome(String cate) {
        return mManager.createRetrofitService(CommonService.class).JikeHome(cate);
    }

    public Observable<UserCardInfoResponse> UserCardInfo(String cate) {
        return mManager.createRetrofitService(CommonService.class).UserCardInfo(cate);
    }

    /**
     * Fifteen values are sent by position, including two string lists. UsercardInfoSubmit1 below
     * takes the same first thirteen and drops tenderagent and schoolname.
     */
    public Observable<UsercardInfoSubmitResponse> UsercardInfoSubmit(String cardid, String uid, String model
            , String styletype, String product, String styledesc, List<String> styleimgs
            ,List<String> styleimgs_scale,String projectstage, String projectstarttime, String projectendtime, String declaration
            , String bid, String tenderagent, String schoolname) {
        return mManager.createRetrofitService(CommonService.class).UsercardInfoSubmit(cardid
                ,uid,model,styletype,product,styledesc,styleimgs,styleimgs_scale,projectstage,projectstarttime
                ,projectendtime,declaration,bid,tenderagent,schoolname);
    }

    /**
     * Matches UsercardInfoSubmit up to bid, without the last two fields, and calls a separate
     * service method.
     */
    public Observable<UsercardInfoSubmitResponse> UsercardInfoSubmit1(String cardid, String uid, String model
            , String styletype, String product, String styledesc, List<String> styleimgs
            ,List<String> styleimgs_scale,String projectstage, String projectstarttime, String projectendtime, String declaration
            , String bid) {
        return mManager.createRetrofitService(CommonService.class).UsercardInfoSubmit1(cardid
                ,uid,model,styletype,product,styledesc,styleimgs,styleimgs_scale,projectstage,projectstarttime
                ,projectendtime,declaration,bid);
    }

    public Observable<UsercardInfoSubmitResponse> UsercardInfoSubmitVideo(String videourl, String videoimg, String id) {
        return mManager.createRetrofitService(CommonService.class).UsercardInfoSubmitVideo(videourl,videoimg,id);
    }

    /**
     * Passes a fixed empty string, so callers supply nothing. Messageindex, settingsopenPush and
     * MessageopenPush below follow the same pattern.
     */
    public Observable<InvoicemanageResponse> Invoicemanage() {
        return mManager.createRetrofitService(CommonService.class).Invoicemanage("");
    }

    /**
     * Nine strings go out by position. The address, phone and bank fields at the end are adjacent,
     * so a shifted argument still compiles.
     */
    public Observable<InvoiceconfirmResponse> Invoiceconfirm(String code,String invoice_title_id
            , String invoice_type,String money,String tax_number,String ret_addr,String ret_phone_num
            ,String ret_bank_name,String bank_number) {
        return mManager.createRetrofitService(CommonService.class).Invoiceconfirm(code,invoice_title_id
                ,invoice_type,money,tax_number,ret_addr,ret_phone_num,ret_bank_name,bank_number);
    }

    public Observable<InvoiceLogResponse> InvoiceLog(String oauth_num) {
        return mManager.createRetrofitService(CommonService.class).InvoiceLog(oauth_num);
    }

    public Observable<InvoiceretryResponse> Invoiceretry(String order_no) {
        return mManager.createRetrofitService(CommonService.class).Invoiceretry(order_no);
    }

    public Observable<MessageindexResponse> Messageindex() {
        return mManager.createRetrofitService(CommonService.class).Messageindex("");
    }

    public Observable<MessagesubscribeResponse> Messagesubscribe(String action) {
        // Appending action to an empty string always yields a string, so a null action is sent as
        // the four-letter text "null". Messagenotice below behaves the same way.
        return mManager.createRetrofitService(CommonService.class).Messagesubscribe("" + action);
    }

    public Observable<MessagenoticeResponse> Messagenotice(String action) {
        return mManager.createRetrofitService(CommonService.class).Messagenotice("" + action);
    }

    public Observable<settingsopenPushResponse> settingsopenPush() {
        return mManager.createRetrofitService(CommonService.class).settingsopenPush("");
    }

    public Observable<MessageopenPushResponse> MessageopenPush() {
        return mManager.createRetrofitService(CommonService.class).MessageopenPush("");
    }

    /**
     * Latitude comes before longtitude. Both are strings, so reversing them still compiles but
     * swaps the coordinates.
     */
    public Observable<CheckClipboardResponse> CheckClipboard( String latitude,String longtitude) {
        return mManager.createRetrofitService(CommonService.class).CheckClipboard(latitude,longtitude);
    }

    public Observable<GetyunyingCenter_getyunying_infoResponse> GetyunyingCenter_getyunying_info(String page) {
        return mManager.createRetrofitService(CommonService.class).GetyunyingCenter_getyunying_info(page);
    }
}
