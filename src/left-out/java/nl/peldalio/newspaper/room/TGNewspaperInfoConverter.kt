package nl.peldalio.newspaper.room

import androidx.room.TypeConverter
import nl.peldalio.newspaper.ui.info.TGNewspaperInfo

class TGNewspaperInfoConverter {

  @TypeConverter
  fun fromId(id: Int) = TGNewspaperInfo.values().first { it.id == id }

  @TypeConverter
  fun toId(page: TGNewspaperInfo) = page.id
}
