package migrate

import app.network.RetrofitClient
import fp.f_2
import okhttp3.ResponseBody

object MigrateApiClient : MigrateApi {
    /**
     * MigrateService calls this api directly rather than the wrapper.
     */
    val api = RetrofitClient.client().b(MigrateApi::class.java)

    @f_2("/config/migrate/migrate_config")
    override suspend fun fetchMigrateConfig(): ResponseBody {
        return api.fetchMigrateConfig()
    }
}
