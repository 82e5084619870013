/*
 * Carries an organization id, which defaults to 0, and a required tag name.
 */
package com.mivarix.data.remote.retrofitapi.tags

class CreateTagRequest(
    var organization_id: Long = 0,
    var name: String
)
