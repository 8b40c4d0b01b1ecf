/*
 * Predicate that matches any RetryItem whose imagePath equals the given id, used to remove it from
 * lists.
 */
package com.daltaza.editor.data.repositoryimpl

import cd.RetryItem

/** Odstráni položku s daným id */
private class RemoveItemFromListPredicate(
    private val id: String
) : (RetryItem) -> Boolean {
    override fun invoke(item: RetryItem): Boolean = item.imagePath == id
}
