package app.network

object ApiClient {
    val service: AdConfigApi by lazy { RetrofitClient.client.create(AdConfigApi::class.java) }
}
