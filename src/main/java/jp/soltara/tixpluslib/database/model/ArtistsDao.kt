/*
 * Declares the write of one Artists row; no reads are declared.
 */
package jp.soltara.tixpluslib.database.model

import jp.soltara.tixpluslib.database.table.Artists

interface ArtistsDao {

    fun insertArtists(artists: Artists)
}
