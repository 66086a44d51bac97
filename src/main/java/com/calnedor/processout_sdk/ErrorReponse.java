/*
 * Carries an error message and an error type, both set once in the constructor and read through
 * getters. toString renders both values quoted inside ErrorResponse braces.
 */
package com.calnedor.processout_sdk;

class ErrorReponse {
    private String errorType;
    private String message;

    /**
     * The parameter order is message then type, the reverse of the field declarations.
     */
    public ErrorReponse(String message, String errorType) {
        this.message = message;
        this.errorType = errorType;
    }

    public String getErrorMessage() {
        return message;
    }

    public String getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ErrorResponse{");
        sb.append("message='").append(message).append('\'');
        sb.append(", errorType='").append(errorType).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
