/*
 * Shared constants: the edit-article label and request code 1000.
 */
package com.welvitro

const val DraftSaveActivity_EDIT="编辑文章"

const val DraftSaveActivityrequestCode=1000
