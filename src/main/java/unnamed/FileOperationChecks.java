package unnamed;

import java.util.List;

/**
 * Which operations a disk file's allowed-operation list (ShareAuthMgrRsp.allowOperations) grants. The tree names no
 * number for an operation: these codes, one an operation in the order FileOperationPermissionProvider asks them, are
 * the ones this build's disk answers with.
 */
public final class FileOperationChecks {
    public static final int OPERATION_EDIT = 1;
    public static final int OPERATION_DOWNLOAD = 2;
    public static final int OPERATION_SHARE = 3;
    public static final int OPERATION_PRINT = 4;
    public static final int OPERATION_COMMENT = 5;
    public static final int OPERATION_COPY = 6;
    public static final int OPERATION_SAVE = 7;
    public static final int OPERATION_MANAGE = 8;

    private FileOperationChecks() {
    }

    private static boolean allows(List<Integer> allowOperations, int operation) {
        return allowOperations != null && allowOperations.contains(operation);
    }

    public static boolean canEdit(List<Integer> allowOperations) {
        return allows(allowOperations, OPERATION_EDIT);
    }

    public static boolean canDownload(List<Integer> allowOperations) {
        return allows(allowOperations, OPERATION_DOWNLOAD);
    }

    public static boolean canShare(List<Integer> allowOperations) {
        return allows(allowOperations, OPERATION_SHARE);
    }

    public static boolean canPrint(List<Integer> allowOperations) {
        return allows(allowOperations, OPERATION_PRINT);
    }

    public static boolean canComment(List<Integer> allowOperations) {
        return allows(allowOperations, OPERATION_COMMENT);
    }

    public static boolean canCopy(List<Integer> allowOperations) {
        return allows(allowOperations, OPERATION_COPY);
    }

    public static boolean canSave(List<Integer> allowOperations) {
        return allows(allowOperations, OPERATION_SAVE);
    }

    public static boolean canManage(List<Integer> allowOperations) {
        return allows(allowOperations, OPERATION_MANAGE);
    }
}
