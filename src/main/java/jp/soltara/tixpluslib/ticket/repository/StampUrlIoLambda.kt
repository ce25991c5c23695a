/*
 * Synchronous stamps DAO image-URL lookup that getStampUrl runs on Dispatchers.IO.
 */
package jp.soltara.tixpluslib.ticket.repository

fun TicketCommonRepository.getStampUrlIo(stampNo: Int) =
    stampsDao.getStampImageUrl(stampNo)
