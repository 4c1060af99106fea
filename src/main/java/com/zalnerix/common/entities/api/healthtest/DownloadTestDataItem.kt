/*
 * Document record linking member and staff ids to its file and path strings.
 */
package com.zalnerix.common.entities.api.healthtest

data class DownloadTestDataItem(
    val date: String,
    val documentType: Int,
    val file: String,
    val id: Int,
    val idMember: Int,
    val idStaff: Int,
    val observation: String,
    val path: String
)
