package com.tencent.qqmail.model.mail;

/** The mail plug-in's mail database; the mails are held by QMMailManager here. */
public class QMMailSQLiteHelper {
}
