/*
 * Singleton that forwards the migration config call to a Retrofit-generated implementation. The
 * implementation is built once, when the object is first accessed.
 */
package migrate

import app.network.RetrofitClient
import retrofit2.http.GET
import okhttp3.ResponseBody

object MigrateApiClient : MigrateApi {
    val api = RetrofitClient.client.create(MigrateApi::class.java)

    @GET("/config/migrate/migrate_config")
    override suspend fun fetchMigrateConfig(): ResponseBody {
        return api.fetchMigrateConfig()
    }
}
