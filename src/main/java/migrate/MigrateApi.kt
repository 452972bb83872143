package migrate

import fp.f_2
import okhttp3.ResponseBody

interface MigrateApi {
    /**
     * Returns the raw body. Callers parse it into MigrateConfig themselves.
     */
    @f_2("/config/migrate/migrate_config")
    suspend fun fetchMigrateConfig(): ResponseBody
}
