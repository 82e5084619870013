/*
 * Supplies the access token that FilesMapper appends to file download URLs.
 */
package com.mivarix.data.storage.files;

public interface TokenFacilitator {
    String getToken();
}
