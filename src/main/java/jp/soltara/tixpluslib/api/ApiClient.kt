/*
 * Declares the ticket service's HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation, fills {projectCode} into each path and serializes each @Body with the configured
 * converter. Every suspend method returns Response<T>, so a non-2xx reply comes back as a value
 * that callers inspect with isSuccessful or errorBody rather than as an exception, while network
 * failures still throw. stampTicket alone returns a Call, which sends nothing until the caller
 * runs it. Paths start with "/", so they resolve from the host root of the base URL and drop any
 * path the base URL holds.
 */
package jp.soltara.tixpluslib.api

import jp.soltara.tixpluslib.api.dataclass.CancelDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.CheckEntTimeResponse
import jp.soltara.tixpluslib.api.dataclass.CheckFacePicturePostBody
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureResponse
import jp.soltara.tixpluslib.api.dataclass.CheckKanaNameResponse
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsPostBody
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsResponse
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificatePostBody
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateResponse
import jp.soltara.tixpluslib.api.dataclass.DelayStampsPostBody
import jp.soltara.tixpluslib.api.dataclass.DelayStampsResponse
import jp.soltara.tixpluslib.api.dataclass.ListPostBody
import jp.soltara.tixpluslib.api.dataclass.LoadFacePicturePostBody
import jp.soltara.tixpluslib.api.dataclass.LoadFacePictureResponse
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificatePostBody
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateResponse
import jp.soltara.tixpluslib.api.dataclass.LoginCheckPostBody
import jp.soltara.tixpluslib.api.dataclass.LoginCheckResponse
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeResponse
import jp.soltara.tixpluslib.api.dataclass.MirrorPostBody
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsPostBody
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponse
import jp.soltara.tixpluslib.api.dataclass.ProjectColorResponse
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.ReceiveSharePostBody
import jp.soltara.tixpluslib.api.dataclass.ReceiveShareResponse
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoPostBody
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoResponse
import jp.soltara.tixpluslib.api.dataclass.StampTicketPostBody
import jp.soltara.tixpluslib.api.dataclass.StampTicketResponse
import jp.soltara.tixpluslib.api.dataclass.TicketListLoadResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit.create builds the implementation from these annotations, and the base URL and converter
 * come from that Retrofit instance.
 */
interface ApiClient {

    @POST("/api/login_check/{projectCode}")
    suspend fun loginCheck(@Path("projectCode") projectCode: String, @Body body: LoginCheckPostBody): Response<LoginCheckResponse>

    /**
     * The method name differs from the endpoint: the list is fetched by a POST to list_load with a
     * ListPostBody.
     */
    @POST("/api/list_load/{projectCode}")
    suspend fun getTicketList(@Path("projectCode") projectCode: String, @Body body: ListPostBody): Response<TicketListLoadResponse>

    @POST("/api/cancel_distribution/{projectCode}")
    suspend fun cancelDistribution(@Path("projectCode") projectCode: String, @Body body: CancelDistributionPostBody): Response<CancelDistributionResponse>

    /**
     * This is the only non-suspend call. The returned Call sends nothing until execute or enqueue
     * is called, and one Call runs only once, so running it again needs clone.
     */
    @POST("/api/stamp_ticket/{projectCode}")
    fun stampTicket(@Path("projectCode") projectCode: String, @Body() body: StampTicketPostBody): Call<StampTicketResponse>

    /**
     * Posts to stamp_ticket_delay, which is a separate endpoint from the immediate stamp above.
     */
    @POST("/api/stamp_ticket_delay/{projectCode}")
    suspend fun delayStamps(@Path("projectCode") projectCode: String, @Body body: DelayStampsPostBody): Response<DelayStampsResponse>

    @POST("/api/receive_share_member/{projectCode}")
    suspend fun receiveShare(@Path("projectCode") projectCode: String, @Body body: ReceiveSharePostBody
    ): Response<ReceiveShareResponse>

    @POST("/api/check_unopen_tickets/{projectCode}")
    suspend fun checkUnopenedTickets(@Path("projectCode") projectCode: String, @Body body: CheckUnopenedTicketsPostBody
    ): Response<CheckUnopenedTicketsResponse>

    @POST("/api/open_tickets/{projectCode}")
    suspend fun openTickets(@Path("projectCode") projectCode: String, @Body body: OpenTicketsPostBody
    ): Response<OpenTicketsResponse>

    @POST("/api/receive_distribution/{projectCode}")
    suspend fun receiveDistribution(@Path("projectCode") projectCode: String, @Body body: ReceiveDistributionPostBody
    ): Response<ReceiveDistributionResponse>

    @POST("/api/return_distribution/{projectCode}")
    suspend fun returnDistribution(@Path("projectCode") projectCode: String, @Body body: ReturnDistributionPostBody
    ): Response<ReturnDistributionResponse>

    /**
     * A GET with only the project code in the path, so no body or query is sent.
     */
    @GET("/api/setting/color/{projectCode}")
    suspend fun getProjectColor(@Path("projectCode") projectCode: String)
    : Response<ProjectColorResponse>

    /**
     * Query keys differ from parameter names: pmid is sent as emtgid and defineKey as ticket_menu.
     * Renaming these parameters leaves the wire format unchanged.
     */
    @GET("/api/check_enttime/{projectCode}")
    suspend fun checkEntTime(
        @Path("projectCode") projectCode: String,
        @Query("dt") dt: String,
        @Query("emtgid") pmid: String,
        @Query("sdk") sdk: String,
        @Query("user_id") userId: String,
        @Query("ticket_menu") defineKey: String,
    ): Response<CheckEntTimeResponse>

    /**
     * Seat details come from user_ticket_seats by POST, not GET, with the request in the body.
     */
    @POST("/api/user_ticket_seats/{projectCode}")
    suspend fun getSeatsInfo(
        @Path("projectCode") projectCode: String,
        @Body body: SeatsInfoPostBody
    ): Response<SeatsInfoResponse>

    @POST("/api/check_passcode/{projectCode}")
    suspend fun mirrorCheckPasscode(
        @Path("projectCode") projectCode: String,
        @Body body: MirrorPostBody
    ): Response<MirrorCheckPasscodeResponse>

    /**
     * This call and the three below use the /img/ prefix rather than /api/, still resolved from
     * the host root.
     */
    @POST("/img/vaccinecert_image/load/{projectCode}")
    suspend fun loadVaccineCertificate(
        @Path("projectCode") projectCode: String,
        @Body body: LoadVaccineCertificatePostBody
    ): Response<LoadVaccineCertificateResponse>

    @POST("/img/vaccinecert_image/check/{projectCode}")
    suspend fun checkVaccineCertificate(
        @Path("projectCode") projectCode: String,
        @Body body: CheckVaccineCertificatePostBody
    ): Response<CheckVaccineCertificateResponse>

    @POST("/img/eticket-face-picture/load/{projectCode}")
    suspend fun loadFacePicture(
        @Path("projectCode") projectCode: String,
        @Body body: LoadFacePicturePostBody
    ): Response<LoadFacePictureResponse>

    @POST("/img/eticket-face-picture/check/{projectCode}")
    suspend fun checkFacePicture(
        @Path("projectCode") projectCode: String,
        @Body body: CheckFacePicturePostBody
    ): Response<CheckFacePictureResponse>

    /**
     * A GET of the profile. Here userId is an Int, while checkEntTime takes it as a String, and
     * both become query text through toString. Retrofit leaves out a null query value, so a null
     * uuid sends no uuid key at all.
     */
    @GET("/api/profile/{projectCode}")
    suspend fun checkKanaName(
        @Path("projectCode") projectCode: String,
        @Query("user_id") userId: Int,
        @Query("lang_code") langCode: String,
        @Query("uuid") uuid: String?,
    ): Response<CheckKanaNameResponse>
}
