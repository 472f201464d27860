package unnamed

import com.tencent.qqmail.xmail.datasource.model.XMailAccount

/** The xmail CGI client of one account: its requests go out under that account. */
class AccountNetworkClient(val account: XMailAccount) : NetworkClient()
