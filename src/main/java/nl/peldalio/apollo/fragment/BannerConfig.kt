/*
 * Maps the bannerConfig fragment to and from a value holding an ad unit, page type, slot, optional
 * format and a prebid ad unit. Reading goes through the companion's invoke and writing through
 * marshaller. Each addresses fields by position in RESPONSE_FIELDS, so both must keep that array's
 * order.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import nl.peldalio.apollo.type.AppBannerFormat

/**
 * The ad slot a banner or advertorial cell of the grid asks for.
 */
data class BannerConfig(
	val __typename: String = "AppBannerConfig",
	val adUnit: String,
	val pageType: String,
	val slot: String,
	val format: AppBannerFormat?,
	val prebidAdUnit: String
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], this.__typename)
		writer.writeString(RESPONSE_FIELDS[1], this.adUnit)
		writer.writeString(RESPONSE_FIELDS[2], this.pageType)
		writer.writeString(RESPONSE_FIELDS[3], this.slot)
		// format is the only optional field; its enum is written as rawValue and becomes null when
		// absent.
		writer.writeString(RESPONSE_FIELDS[4], this.format?.rawValue)
		writer.writeString(RESPONSE_FIELDS[5], this.prebidAdUnit)
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forString("adUnit", "adUnit", null, false, null),
			ResponseField.forString("pageType", "pageType", null, false, null),
			ResponseField.forString("slot", "slot", null, false, null),
			ResponseField.forEnum("format", "format", null, true, null),
			ResponseField.forString("prebidAdUnit", "prebidAdUnit", null, false, null)
		)

		/**
		 * The selection lists the same six fields as RESPONSE_FIELDS, so every field invoke asks
		 * for is present in the response.
		 */
		val FRAGMENT_DEFINITION: String = """
			fragment bannerConfig on AppBannerConfig {
			  __typename
			  adUnit
			  pageType
			  slot
			  format
			  prebidAdUnit
			}""".trimIndent()

		/**
		 * Every string except format is asserted non-null with !!, so a null adUnit, pageType,
		 * slot or prebidAdUnit in the response throws NullPointerException instead of yielding a
		 * partial config.
		 */
		operator fun invoke(reader: ResponseReader): BannerConfig = BannerConfig(
			__typename = reader.readString(RESPONSE_FIELDS[0])!!,
			adUnit = reader.readString(RESPONSE_FIELDS[1])!!,
			pageType = reader.readString(RESPONSE_FIELDS[2])!!,
			slot = reader.readString(RESPONSE_FIELDS[3])!!,
			format = reader.readString(RESPONSE_FIELDS[4])?.let { AppBannerFormat.safeValueOf(it) },
			prebidAdUnit = reader.readString(RESPONSE_FIELDS[5])!!
		)

		fun Mapper(): ResponseFieldMapper<BannerConfig> = ResponseFieldMapper { invoke(it) }
	}
}
