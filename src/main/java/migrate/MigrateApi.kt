/*
 * Retrofit definition that fetches the raw migration config body with a GET request.
 */
package migrate

import retrofit2.http.GET
import okhttp3.ResponseBody

interface MigrateApi {
    @GET("/config/migrate/migrate_config")
    suspend fun fetchMigrateConfig(): ResponseBody
}
