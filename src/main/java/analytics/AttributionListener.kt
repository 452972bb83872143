/*
 * Serves two roles in one singleton: it builds type models for flexible types from a proto, and it
 * receives AppsFlyer conversion callbacks. For conversion data, it reads the status and media
 * source, reports an event through EventLogger on first launch, and then replaces the contents of
 * AttributionStore.attributionData with the received map. The failure and app-open callbacks only
 * write a log line.
 */
package analytics

import logging.Logger
import callbacks.Callback
import com.appsflyer.AppsFlyerConversionListener
import media.codec.BoundType
import media.codec.ErrorTypeFactory
import media.codec.FlexibleTypeFactory
import media.codec.TypeModel
import proto.TypeProto
import protoext.TypeExtensions
import typeimpl.ExtendedFlexibleType
import types.FlexibleTypeDeserializer
import java.util.Objects

object AttributionListener : AppsFlyerConversionListener, FlexibleTypeDeserializer, Callback {
    override fun create(proto: TypeProto, flexibleId: String, lowerBound: BoundType, upperBound: BoundType): TypeModel {
        // Only the id "kotlin.jvm.PlatformType" yields a real flexible type, and the class built
        // depends on whether the proto carries the alternateTypeFlag extension. Any other id
        // produces an error type whose message embeds the id and both bounds.
        return when (flexibleId) {
            "kotlin.jvm.PlatformType" -> if (proto.hasExtension(TypeExtensions.alternateTypeFlag)) {
                ExtendedFlexibleType(lowerBound, upperBound)
            } else {
                FlexibleTypeFactory.create(lowerBound, upperBound)
            }
            else -> ErrorTypeFactory.createErrorType("Error java flexible type with id: $flexibleId. ($lowerBound..$upperBound)")
        }
    }

    override fun onConversionDataSuccess(attributionDataSet: MutableMap<String, Any>?) {
        Objects.toString(attributionDataSet?.get("af_status"))
        Objects.toString(attributionDataSet?.get("is_first_launch"))
        Objects.toString(attributionDataSet?.get("media_source"))
        Objects.toString(attributionDataSet?.get("campaign"))
        // These are nullable casts, so a missing key or a null map gives null, and the event below
        // then sends an empty string in its place.
        val status = attributionDataSet?.get("af_status") as String?
        val source = attributionDataSet?.get("media_source") as String?
        if ((attributionDataSet?.get("is_first_launch") as Boolean?) == true) {
            EventLogger.logEventWithParams(
                    "appsflyer_report",
                    "af_status", status ?: "",
                    "media_source", source ?: ""
            )
        }

        // A null map leaves the store untouched. Otherwise the old entries are cleared first, so
        // keys absent from the new data do not linger.
        attributionDataSet?.also {
            AttributionStore.attributionData.clear()
            AttributionStore.attributionData.putAll(it)
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        Logger.log("AttributionServiceTAG", "error getting conversion data: $errorMessage")
    }

    override fun onAppOpenAttribution(attributionDataMap: MutableMap<String, String>?) {
        Logger.log("AttributionServiceTAG", "onAppOpenAttribution: This is fake call.")
    }

    override fun onAttributionFailure(errorMessage: String?) {
        Logger.log("AttributionServiceTAG", "error onAttributionFailure : $errorMessage")
    }
}
