/*
 * Marks file content to be shown as HTML; its Builder fills the inherited content field on one
 * instance and hands back that same instance from build.
 */
package com.mivarix.presentation.fileviewer;

public class HTMLFileContentMVO extends FileContentMVO {

    public static class Builder {
        private final HTMLFileContentMVO fileContentMVO;

        public Builder() {
            this.fileContentMVO = new HTMLFileContentMVO();
        }

        public Builder setContent(String content) {
            this.fileContentMVO.content = content;
            return this;
        }

        /**
         * Returns the builder's single instance, so a later setContent on this builder changes the
         * object already returned.
         */
        public FileContentMVO build() {
            return fileContentMVO;
        }
    }
}
