/*
 * Keeps retry items in an in-memory list that GeneratedPhotoRepositoryImpl appends to directly;
 * removal drops every entry whose image path matches.
 */
package com.daltaza.editor.data.repositoryimpl

import cd.RetryItem
import jd.RetryGenerationRepository

class RetryGenerationRepositoryImpl() : RetryGenerationRepository {
    val items = arrayListOf<RetryItem>()

    override fun getItems(): List<RetryItem> = items

    override fun removeItemFromList(imagePath: String) {
        items.removeIf { it.imagePath == imagePath }
    }
}
